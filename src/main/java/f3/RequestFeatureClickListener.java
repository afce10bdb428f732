package f3;

import android.content.Intent;
import android.view.View;

import com.synorio.maldictionary.ui.settings.RequestFeatureActivity;
import com.synorio.maldictionary.ui.settings.SettingsActivity;

/**
 * The request_feature row: opens the request screen (the build's name does not follow the row).
 */
public final class ShareClickListener implements View.OnClickListener {

    public final SettingsActivity activity;

    public ShareClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, RequestFeatureActivity.class));
    }
}
