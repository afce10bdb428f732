/*
 * Shows the settings screen and connects each row to its own click listener. The dark theme is
 * applied before the data-bound layout is inflated. The stored dark_theme value indexes
 * themeOptions to label the current theme, and rowSeven shows a fixed version string. The toolbar
 * home item acts as back.
 */
package com.synorio.maldictionary.ui.settings;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.synorio.maldictionary.R;

import androidx.appcompat.app.AppCompatActivity;

import search.ShareAppClickListener;
import search.SearchActionClickListener;

import f3.RateAppClickListener;
import f3.ThemeClickListener;
import f3.ReportIssueClickListener;
import f3.RequestFeatureClickListener;

import app.common.AppUtilsKt;

import app.binding.OptionsBinding;

public final class SettingsActivity extends AppCompatActivity {
    private static final int DEFAULT_THEME = 2;
    public static final int CLASS_INIT = 0;

    public OptionsBinding binding;
    public String[] themeOptions;

    // region Lifecycle Methods
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView so that views are inflated with the chosen theme.
        AppUtilsKt.applyDarkTheme(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);

        themeOptions = new String[] {
                getString(R.string.settings_theme_light),
                getString(R.string.settings_theme_dark),
                getString(R.string.settings_theme_auto)
        };

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        // The stored integer is used directly as an index into themeOptions: 0 is light, 1 is dark
        // and 2 is auto. With nothing stored, the default 2 shows the auto label.
        int darkMode = sp.getInt("dark_theme", DEFAULT_THEME);
        binding.titleText.setText(themeOptions[darkMode]);

        binding.rowTwo.setOnClickListener(new ThemeClickListener(this));
        binding.rowFive.setOnClickListener(new RequestFeatureClickListener(this));
        binding.rowFour.setOnClickListener(new ReportIssueClickListener(this));
        binding.rowThree.setOnClickListener(new RateAppClickListener(0, this));
        binding.rowSix.setOnClickListener(new ShareAppClickListener(1, this));
        binding.rowOne.setOnClickListener(new SearchActionClickListener(1, this));

        binding.rowSeven.setText("2.0.3");
    }
    // endregion

    // region OnOptionItemSelect Override
    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The home (up) item is handled as a back press and consumed. Every other item goes to
        // super.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
    // endregion
}
