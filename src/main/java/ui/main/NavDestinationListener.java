/*
 * Navigation listener that shows MainActivity's search view on the search destination and hides it
 * on the favourite and history destinations. It reads the activity's binding each time a change
 * needs the view, so the binding must be set before one of those destinations is reached.
 */
package ui.main;

import android.os.Bundle;
import android.view.View;

import app.binding.MainActivityBinding;

import com.synorio.maldictionary.R;
import com.synorio.maldictionary.ui.main.MainActivity;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import kotlin.jvm.internal.Intrinsics;

public final class NavDestinationListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;

    public NavDestinationListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle bundle) {
        // The controller is only null-checked and is otherwise unused.
        Intrinsics.checkNotNullParameter(controller, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        int destinationId = destination.getId();
        boolean showSearch;
        // Example: a destination whose id is R.id.navigation_history sets showSearch to false, so
        // the search view root becomes GONE. Returning to R.id.navigation_search makes it VISIBLE
        // again.
        if (destinationId == R.id.navigation_favourite || destinationId == R.id.navigation_history) {
            showSearch = false;
        } else if (destinationId == R.id.navigation_search) {
            showSearch = true;
        } else {
            // Other destinations leave the search view as it is.
            return;
        }
        // A null binding is passed to Intrinsics.throwUninitializedPropertyAccessException under the name "binding", and this method then throws.
        MainActivityBinding mainActivityBinding = this.activity.binding;
        if (mainActivityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view = mainActivityBinding.searchView.getRoot();
        // checkNotNullExpressionValue throws if getRoot() returned null and names the expression
        // in its message.
        Intrinsics.checkNotNullExpressionValue(view, "binding.searchView.root");
        // A hidden search view takes no layout space.
        view.setVisibility(showSearch ? View.VISIBLE : View.GONE);
    }
}
