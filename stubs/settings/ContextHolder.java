// Stand-in for the Mobile Ads SDK's context holder (settings.ContextHolder).
package settings;

import android.content.Context;

public class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
