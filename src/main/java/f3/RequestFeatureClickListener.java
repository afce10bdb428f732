/*
 * Starts RequestFeatureActivity with an explicit intent from the settings activity and no extras,
 * so the request screen receives nothing from settings.
 */
package f3;

import android.content.Intent;
import android.view.View;

import com.synorio.maldictionary.ui.settings.RequestFeatureActivity;
import com.synorio.maldictionary.ui.settings.SettingsActivity;

/**
 * The request_feature row: opens the request screen.
 */
public final class RequestFeatureClickListener implements View.OnClickListener {

    /**
     * Used as both the intent's context and the activity that starts it.
     */
    public final SettingsActivity activity;

    public RequestFeatureClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, RequestFeatureActivity.class));
    }
}
