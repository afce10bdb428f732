// Stand-in for the Mobile Ads SDK's adapter-creator binder interface (shortened name q4.c00); no
// call of it is made.
package q4;

import android.os.IInterface;

public interface c00 extends IInterface {
    String DESCRIPTOR = "q4.c00";
}
