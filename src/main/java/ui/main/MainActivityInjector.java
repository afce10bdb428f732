/*
 * Context-available listener that injects dependencies into the activity once, by casting the
 * generated component to MainInjector and the activity to MainActivity.
 */
package ui.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.synorio.maldictionary.ui.main.MainActivity;

public final class MainActivityInjector implements OnContextAvailableListener {
    public final BaseActivity activity;

    public MainActivityInjector(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseActivity baseActivity = this.activity;
        // The flag is set before injecting, so a later context-available event skips injection. An
        // activity that is not a MainActivity fails the cast.
        if (!baseActivity.injected) {
            baseActivity.injected = true;
            ((MainInjector) baseActivity.generatedComponent()).injectMainActivity((MainActivity) baseActivity);
        }
    }
}
