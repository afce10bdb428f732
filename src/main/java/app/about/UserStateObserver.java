/*
 * Observer that rewrites the about screen's name line each time the state changes.
 */
package app.about;

import androidx.lifecycle.Observer;

import com.synorio.maldictionary.R;
import com.synorio.maldictionary.ui.about.AboutActivity;

/**
 * Shows the app's name with its version, free or ad-free, as the user state says.
 */
public final class UserStateObserver implements Observer<Integer> {
    public final AboutActivity activity;

    public UserStateObserver(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Integer state) {
        // DEFAULT_STATE picks the free text, and any other state picks the ad-free one.
        int text = state == AboutActivity.DEFAULT_STATE ? R.string.about_free : R.string.about_ad_free;
        // Needs activity.binding to be set before the first value arrives.
        activity.binding.appNameView.setText(activity.getString(text, activity.getString(R.string.app_name)));
    }
}
