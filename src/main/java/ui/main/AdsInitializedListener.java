package ui.main;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.synorio.maldictionary.ui.main.MainActivity;

import java.util.LinkedHashSet;

/**
 * Implements OnInitializationCompleteListener with no behaviour. The initialization status is ignored.
 */
public final class AdsInitializedListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        // Only reads MainActivity's static set; nothing else happens here.
        LinkedHashSet linkedHashSet = MainActivity.topLevelDestinationIds;
    }
}
