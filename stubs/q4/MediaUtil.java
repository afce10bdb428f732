// Stands in for the Mobile Ads SDK's media utility (q4.MediaUtil): SDK_INT = the device's SDK level.
package q4;

import android.os.Build;

public final class MediaUtil {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
}
