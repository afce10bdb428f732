/*
 * Serves where the ads initialization call needs a completion callback but nothing should run when
 * it completes.
 */
package ui.main;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Implements OnInitializationCompleteListener with no behaviour. The initialization status is ignored.
 */
public final class AdsInitializedListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
