/*
 * Lets the user choose between two request categories in a single-choice grid, write a
 * description, and send both by email from the options menu. onCreate fills typeOptions and checks
 * the first one to match the initial requestType. The grid keeps its layout height, unlike the
 * report screen. requestType and contentEditText are public, and the click listener receives this
 * activity with the grid. Send reads both fields at that moment and builds the same header format
 * as the report screen, under a different subject.
 */
package com.synorio.maldictionary.ui.settings;

import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;

import androidx.annotation.NonNull;

import com.synorio.maldictionary.R;

import androidx.appcompat.app.AppCompatActivity;

import f3.RequestTypeClickListener;

import app.common.AppUtilsKt;

import java.util.ArrayList;

public final class RequestFeatureActivity extends AppCompatActivity {
    public String requestType;
    public EditText contentEditText;
    public final ArrayList<String> typeOptions = new ArrayList<>();
    private static final int DEFAULT_TYPE_INDEX = 0;

    // region Activity Callback Methods
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request_feature);

        // Must equal typeOptions at DEFAULT_TYPE_INDEX, so the stored type agrees with the checked
        // item.
        requestType = "Feature";

        GridView requestTypeView = findViewById(R.id.request_type);
        contentEditText = findViewById(R.id.request_content);

        typeOptions.add("Feature");
        typeOptions.add("Content");

        final ArrayAdapter<String> typeArrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, typeOptions);
        requestTypeView.setAdapter(typeArrayAdapter);
        // Checked after setAdapter so the index refers to an existing item.
        requestTypeView.setItemChecked(DEFAULT_TYPE_INDEX, true);
        requestTypeView.setFocusable(false);
        requestTypeView.setOnItemClickListener(new RequestTypeClickListener(this, requestTypeView));
    }
    // endregion

    // region Options Menu Callback
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Reuses the report menu, so its send item has id R.id.send here too.
        getMenuInflater().inflate(R.menu.menu_report, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.send) {
            String type = requestType;
            String content = contentEditText.getText().toString();

            String header = "----------------------------\n";
            String device = "Device: " + Build.BRAND + " " + Build.MODEL + "\n";
            String osVersion = "Device OS Version: " + Build.VERSION.RELEASE + " (" + Build.VERSION.SDK_INT + ")\n";
            String appVersion = "App Version: 2.0.3 (192003)\n";
            String author = "Type: " + type + "\n";
            String footer = "----------------------------\n\n";

            // Layout: header, device, OS, app version and type lines, footer, then the raw user
            // text.
            String message = new StringBuilder(header)
                    .append(device)
                    .append(osVersion)
                    .append(appVersion)
                    .append(author)
                    .append(footer)
                    .append(content)
                    .toString();

            AppUtilsKt.sendEmail(this, "Malayalam Dictionary - Request a Feature", message);
        }

        // Send falls through to super as well, so the framework's return value is what the caller
        // sees.
        return super.onOptionsItemSelected(item);
    }
    // endregion
}
