// Stands in for dagger.hilt.android.flags.FragmentGetContextFix (hilt-android), under the name
// that search/HiltFragment calls; hands on to the real class.
package app.context;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

public final class ActivityContextChecker {
    private ActivityContextChecker() {}

    public static boolean isActivityContext(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
