// Stand-in for the Mobile Ads SDK's task target of TaskRunner kind 1 (shortened name q4.hb): context
// is the context it hands to FlagRegistry.b.
package q4;

import android.content.Context;

public class hb {
    public Context context;
}
