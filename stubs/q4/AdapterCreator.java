// Stand-in for the Mobile Ads SDK's adapter-creator binder interface (q4.AdapterCreator); no
// call of it is made.
package q4;

import android.os.IInterface;

public interface AdapterCreator extends IInterface {
    String DESCRIPTOR = "q4.c00";
}
