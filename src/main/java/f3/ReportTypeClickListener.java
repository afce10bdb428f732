/*
 * Records the tapped grid item as the activity's reportType; only the last tap counts, and the
 * field is untouched until the first one.
 */
package f3;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.synorio.maldictionary.ui.settings.ReportIssueActivity;

/**
 * Takes the type the user checks in the report screen's grid as the report's type.
 */
public final class ReportTypeClickListener implements AdapterView.OnItemClickListener {

    public final ReportIssueActivity activity;

    public final GridView grid;

    public ReportTypeClickListener(ReportIssueActivity activity, GridView grid) {
        this.activity = activity;
        this.grid = grid;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Every grid item must be a String, or the cast throws ClassCastException.
        activity.reportType = (String) grid.getItemAtPosition(position);
    }
}
