/*
 * Routes a view click to one of two targets chosen by an integer code: code 0 asks the search
 * fragment's view model to handle its action, and any other code opens the about screen from the
 * settings activity.
 */
package search;

import android.content.Intent;
import android.view.View;

import com.synorio.maldictionary.ui.about.AboutActivity;
import com.synorio.maldictionary.ui.search.SearchFragment;
import com.synorio.maldictionary.ui.search.SearchViewModel;
import com.synorio.maldictionary.ui.settings.SettingsActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SearchActionClickListener implements View.OnClickListener {

    /**
     * Held as Object, and onClick casts it to the type the action code expects, so a mismatched
     * code and target fails with ClassCastException.
     */
    public final Object target;

    public final int action;

    public SearchActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                SearchFragment fragment = (SearchFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                SearchViewModel viewModel = fragment.getSearchViewModel();
                viewModel.onActionClicked();
                return;
            default:
                SettingsActivity settingsActivity = (SettingsActivity) target;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                settingsActivity.startActivity(new Intent(settingsActivity, AboutActivity.class));
        }
    }
}
