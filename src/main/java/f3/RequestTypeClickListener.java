/*
 * Writes the tapped item into the activity's requestType on each tap, overwriting the previous
 * choice; before any tap the field keeps its prior value.
 */
package f3;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.synorio.maldictionary.ui.settings.RequestFeatureActivity;

/**
 * Takes the type the user checks in the request screen's grid as the request's type.
 */
public final class RequestTypeClickListener implements AdapterView.OnItemClickListener {

    public final RequestFeatureActivity activity;

    public final GridView grid;

    public RequestTypeClickListener(RequestFeatureActivity activity, GridView grid) {
        this.activity = activity;
        this.grid = grid;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Reads the item from the grid field rather than the parent argument; items must be
        // Strings or the cast throws.
        activity.requestType = (String) grid.getItemAtPosition(position);
    }
}
