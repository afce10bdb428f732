package ui.main;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.synorio.maldictionary.ui.main.MainActivity;

import java.util.LinkedHashSet;

/**
 * Implements n3.b_2 with no behaviour. The navigation change argument is ignored.
 */
public final class SetCachingListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus navStateChange) {
        // Only reads MainActivity's static set; nothing else happens here.
        LinkedHashSet linkedHashSet = MainActivity.topLevelDestinationIds;
    }
}
