/*
 * Passes the app name string as the subject to sendEmail, which opens a mailto: draft or shows a
 * toast when no mail app exists.
 */
package app.about;

import app.common.AppUtilsKt;

import com.synorio.maldictionary.R;
import com.synorio.maldictionary.ui.about.AboutActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Opens an e-mail to the developer, with the app's name as its subject.
 */
public final class SendEmailAction extends Lambda<Unit> implements Function1<Unit, Unit> {
    public final AboutActivity activity;

    public SendEmailAction(AboutActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Unit unit) {
        // The activity serves as the context for the resource and as the activity that starts the
        // mail app.
        AppUtilsKt.sendEmail(activity, activity.getString(R.string.app_name), "");
        return Unit.INSTANCE;
    }
}
