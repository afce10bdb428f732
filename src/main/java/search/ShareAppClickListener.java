/*
 * Handles two click actions chosen by an integer code: code 0 clears the search fragment's text,
 * and any other code opens a share chooser from the settings activity, with the app name and its
 * store link as plain text. If no app can take the share intent, a long toast tells the user
 * instead of letting the exception escape.
 */
package search;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.synorio.maldictionary.R;
import com.synorio.maldictionary.ui.search.SearchFragment;
import com.synorio.maldictionary.ui.settings.SettingsActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ShareAppClickListener implements View.OnClickListener {

    /**
     * Must be a SearchFragment for code 0 and a SettingsActivity otherwise; the cast in onClick
     * fails for any other pairing.
     */
    public final Object target;

    public final int action;

    public ShareAppClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:

                SearchFragment fragment = (SearchFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.clearSearchText();

                return;

            default:
                SettingsActivity activity = (SettingsActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String shareText = activity.getString(R.string.app_name) + ": " +
                        activity.getString(R.string.app_playstore_link);
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(
                        Intent.EXTRA_SUBJECT, activity.getString(R.string.check_out_this_app_i_have_found)
                );
                intent.putExtra(Intent.EXTRA_TEXT, shareText);
                intent.setType("text/plain");
                // Wrapping the intent in a chooser with a null title lets the user pick the target
                // app each time.
                Intent chooser = Intent.createChooser(intent, null);
                try {
                    activity.startActivity(chooser);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(
                            activity,
                            activity.getString(R.string.no_app_found_for_action),
                            Toast.LENGTH_LONG
                    ).show();
                }
        }
    }
}
