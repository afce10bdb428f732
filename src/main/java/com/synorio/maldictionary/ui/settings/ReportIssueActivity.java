/*
 * Lets the user pick one of four report categories in a single-choice grid, write a description,
 * and send both by email from the options menu. onCreate fills typeOptions, marks the first option
 * checked to match the initial reportType, and sizes the grid to fit its rows. reportType and
 * contentEditText are public fields, and the click listener is given this activity together with
 * the grid. Sending reads both fields at that moment and prefixes the text with device, OS, app
 * and type details.
 */
package com.synorio.maldictionary.ui.settings;

import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;

import androidx.annotation.NonNull;

import com.synorio.maldictionary.R;

import androidx.appcompat.app.AppCompatActivity;

import f3.ReportTypeClickListener;

import app.common.AppUtilsKt;

import java.util.ArrayList;

public final class ReportIssueActivity extends AppCompatActivity {
    public String reportType;
    public EditText contentEditText;
    public final ArrayList<String> typeOptions = new ArrayList<>();
    private static final int DEFAULT_TYPE_INDEX = 0;

    // region Activity Callback Methods
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_issue);

        // Must equal typeOptions at DEFAULT_TYPE_INDEX, so the stored type agrees with the item
        // checked below.
        reportType = "Feature";

        GridView reportTypeGridView = findViewById(R.id.report_type);
        contentEditText = findViewById(R.id.report_content);

        typeOptions.add("Feature");
        typeOptions.add("Interface");
        typeOptions.add("Bug");
        typeOptions.add("Other");

        ArrayAdapter<String> typeArrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, typeOptions);
        reportTypeGridView.setAdapter(typeArrayAdapter);

        // Every row is assumed to be as tall as item 0, which is measured with unspecified specs
        // (0, 0). Rows are counted as noOfItems / 2 + 1 with integer division. Example: 4 items of
        // 48 px give 48 * 3 = 144 px. Two or fewer items keep a single row height.
        Adapter reportTypeAdapter = reportTypeGridView.getAdapter();
        if (reportTypeAdapter != null) {
            // set height of grid view
            int noOfItems = reportTypeAdapter.getCount();
            View firstItem = reportTypeAdapter.getView(0, null, reportTypeGridView);
            firstItem.measure(0, 0);
            int height = firstItem.getMeasuredHeight();

            if (noOfItems > 2)
                height = height * (noOfItems / 2 + 1);

            // change layout params
            ViewGroup.LayoutParams params = reportTypeGridView.getLayoutParams();
            params.height = height;
            reportTypeGridView.setLayoutParams(params);
        }

        // Runs after the adapter is set so that index 0 exists when it is checked.
        reportTypeGridView.setItemChecked(DEFAULT_TYPE_INDEX, true);
        reportTypeGridView.setFocusable(false);
        reportTypeGridView.setOnItemClickListener(new ReportTypeClickListener(this, reportTypeGridView));
    }
    // endregion

    // region Options Menu Callback
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_report, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.send) {
            String type = reportType;
            String content = contentEditText.getText().toString();

            String header = "----------------------------\n";
            String device = "Device: " + Build.BRAND + " " + Build.MODEL + "\n";
            String osVersion = "Device OS Version: " + Build.VERSION.RELEASE + " (" + Build.VERSION.SDK_INT + ")\n";
            String appVersion = "App Version: 2.0.3 (192003)\n";
            String author = "Type: " + type + "\n";
            String footer = "----------------------------\n\n";

            // The email body is the dashed header, the device, OS, app version and type lines, the
            // dashed footer, and then the user's text unchanged.
            String message = new StringBuilder(header)
                    .append(device)
                    .append(osVersion)
                    .append(appVersion)
                    .append(author)
                    .append(footer)
                    .append(content)
                    .toString();

            AppUtilsKt.sendEmail(this, "Malayalam Dictionary - Report an Issue", message);
        }

        // super is called for every item, including send, and its result is returned, so this
        // method never consumes the event itself.
        return super.onOptionsItemSelected(item);
    }
    // endregion
}
