/*
 * Shows an about screen bound to an AboutViewModel and turns that model's events into actions run
 * by this activity. The constructor builds a ViewModelLazy from this activity's store, factory and
 * extras suppliers. The view model is first created when onCreate calls getViewModel, after
 * super.onCreate. onCreate binds the layout, then observes userState and each event stream with
 * its matching action. In the options menu, the home item goes back and any other unknown item
 * goes to the superclass.
 */
package com.synorio.maldictionary.ui.about;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelLazy;

import app.about.BaseActivity;
import app.about.PrivacyPolicyAction;
import app.about.OpenWebsiteAction;
import app.about.RateAppAction;
import app.about.SendEmailAction;
import app.about.ShareAppAction;
import app.about.ShowMessageAction;
import app.about.UserStateObserver;
import app.binding.AboutBinding;
import app.common.Event;
import app.common.EventObserver;

import com.synorio.maldictionary.R;

import kotlin.Unit;

import kotlin.jvm.internal.Reflection;

public final class AboutActivity extends BaseActivity {

    public static final int DEFAULT_STATE = 0;

    public AboutBinding binding;

    public final ViewModelLazy<AboutViewModel> viewModelLazy;

    public AboutActivity() {
        super();
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(this);
        // Only the suppliers are stored here. ViewModelLazy invokes them on the first getValue and
        // returns that same instance afterwards.
        viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(AboutViewModel.class),
                                          new ViewModelStoreProvider(this),
                                          factoryProvider,
                                          new ViewModelExtrasProvider(this));
    }

    public final AboutViewModel getViewModel() {
        return (AboutViewModel) viewModelLazy.getValue();
    }

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_about);
        binding.setViewModel(getViewModel());
        // Without a lifecycle owner, LiveData used in the layout's expressions would not update
        // the views.
        binding.setLifecycleOwner(this);
        // With these arguments the text reads V2.0.3 (192003). The %d is formatted with the
        // default locale.
        binding.versionView.setText(String.format("V%s (%d)", "2.0.3", 192003));

        // Each observer is tied to this activity's lifecycle, so it only receives values while the
        // activity is started and is removed when it is destroyed.
        getViewModel().userState.observe(this, new UserStateObserver(this));
        getViewModel().openWebsiteEvent.observe(this, new EventObserver<>(new OpenWebsiteAction(this)));
        getViewModel().sendEmailEvent.observe(this, new EventObserver<>(new SendEmailAction(this)));
        getViewModel().shareAppEvent.observe(this, new EventObserver<>(new ShareAppAction(this)));
        getViewModel().rateAppEvent.observe(this, new EventObserver<>(new RateAppAction(this)));
        getViewModel().showMessageEvent.observe(this, new EventObserver<>(new ShowMessageAction(this)));
        getViewModel().privacyPolicyEvent.observe(this, new EventObserver<>(new PrivacyPolicyAction(this)));
    }

    @Override public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_about, menu);
        return true;
    }

    @Override public final boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            onBackPressed();
            result = true;
        } else if (itemId == R.id.menu_privacy_policy) {
            // Posts a new one-off Event on privacyPolicyEvent, which the PrivacyPolicyAction observer from
            // onCreate receives.
            getViewModel().privacyPolicyEvent.setValue(new Event<>(Unit.INSTANCE));
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }
}
