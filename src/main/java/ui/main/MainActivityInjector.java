package ui.main;

import com.synorio.maldictionary.ui.main.MainActivity;

public final class MainActivityInjector implements b.b_2 {
    public final BaseActivity activity;

    public MainActivityInjector(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        BaseActivity baseActivity = this.activity;
        // The flag limits injection to one run per activity and is set before injecting. The cast
        // needs the activity to be a MainActivity.
        if (!baseActivity.injected) {
            baseActivity.injected = true;
            ((MainActivityMembersInjector) baseActivity.a()).injectMainActivity((MainActivity) baseActivity);
        }
    }
}
