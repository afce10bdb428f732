/*
 * Reads the privacy policy URL from the string resources each time it runs, parses it into a Uri
 * and passes an OpenUriAction for it to handleNoAppFound, so a device with no app for the link
 * gets a toast instead of a crash.
 */
package app.about;

import android.net.Uri;

import app.common.AppUtilsKt;
import app.common.OpenUriAction;

import com.synorio.maldictionary.R;
import com.synorio.maldictionary.ui.about.AboutActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The privacy policy menu item's action: opens the policy page.
 */
public final class PrivacyPolicyAction extends Lambda<Unit> implements Function1<Unit, Unit> {
    public final AboutActivity activity;

    public PrivacyPolicyAction(AboutActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Unit unit) {
        Uri uri = Uri.parse(activity.getString(R.string.about_privacy_policy_url));
        AppUtilsKt.handleNoAppFound(activity, new OpenUriAction(uri));
        return Unit.INSTANCE;
    }
}
