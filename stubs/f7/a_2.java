// Stands in for dagger.hilt.android.flags.FragmentGetContextFix (hilt-android), under the build's
// shortened name that app/history/HiltHistoryFragment calls; hands on to the real class.
package f7;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

public final class a_2 {
    private a_2() {}

    public static boolean a(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
