// Stands in for androidx.navigation.fragment.NavHostFragment.findNavController under its
// shortened name g.
package androidx.databinding;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

public final class a_2 {

    private a_2() {
    }

    public static NavController g(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}
