/*
 * Opens the app_playstore_link string as a URI through handleNoAppFound, the same call the
 * drawer's rate item makes.
 */
package f3;

import android.app.Activity;
import android.net.Uri;
import android.view.View;

import app.common.AppUtilsKt;
import app.common.OpenUriAction;

import com.synorio.maldictionary.R;

/**
 * The rate row: opens the app's store page. Kind 0 is the only one the settings screen uses.
 */
public final class RateAppClickListener implements View.OnClickListener {

    public final Object target;

    public final int kind;

    public RateAppClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // target must be an Activity, or this cast throws ClassCastException.
        Activity activity = (Activity) target;
        AppUtilsKt.handleNoAppFound(activity, new OpenUriAction(Uri.parse(activity.getString(R.string.app_playstore_link))));
    }
}
