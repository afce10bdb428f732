// Stand-in for the Mobile Ads SDK's flag registry (shortened name q4.gq): b loads the flags for a
// context. This host serves no flags, so there is nothing to load.
package q4;

import android.content.Context;

public final class gq {
    private gq() {
    }

    public static void b(Context context) {
    }
}
