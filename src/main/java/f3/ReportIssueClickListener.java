/*
 * Starts ReportIssueActivity with an explicit intent from the settings activity and no extras, so
 * the report screen gets no data from settings.
 */
package f3;

import android.content.Intent;
import android.view.View;

import com.synorio.maldictionary.ui.settings.ReportIssueActivity;
import com.synorio.maldictionary.ui.settings.SettingsActivity;

/**
 * The report_issue row: opens the report screen.
 */
public final class ReportIssueClickListener implements View.OnClickListener {

    /**
     * The activity serves both as the intent's context and as the one that starts it.
     */
    public final SettingsActivity activity;

    public ReportIssueClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, ReportIssueActivity.class));
    }
}
