// Stands in for the Mobile Ads SDK's media utility (shortened name vj): a = the device's SDK level.
package q4;

import android.os.Build;

public final class vj {
    public static final int a = Build.VERSION.SDK_INT;
}
