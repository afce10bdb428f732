/*
 * Routes a bottom-navigation selection through the NavController of the target activity's
 * nav_host_fragment; NavigationUI matches the item id to a destination id and returns whether it
 * navigated.
 */
package com.synorio.maldictionary.ui.main;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationBarView;
import com.synorio.maldictionary.R;

/**
 * Kind 1 serves the main activity's bottom navigation: an item goes to the destination with its id.
 */
public final class MenuItemSelectedListener implements NavigationBarView.OnItemSelectedListener {
    public final int kind;
    public final Object target;

    public MenuItemSelectedListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // target must be a MainActivity, or this cast throws ClassCastException.
        MainActivity activity = (MainActivity) target;
        // Looked up on each selection rather than stored, so it always uses the current host view.
        NavController navController = Navigation.findNavController(activity, R.id.nav_host_fragment);
        return NavigationUI.onNavDestinationSelected(item, navController);
    }
}
