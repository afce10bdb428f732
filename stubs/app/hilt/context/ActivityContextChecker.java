// Stands in for dagger.hilt.android.flags.FragmentGetContextFix (hilt-android), under the name
// that app/favourite/HiltFragmentBase calls; hands on to the real class.
package app.hilt.context;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

public final class ActivityContextChecker {
    private ActivityContextChecker() {}

    public static boolean isActivityContext(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
