/*
 * Parses the store link string resource into a Uri and opens it through handleNoAppFound with an
 * OpenUriAction. ShareAppAction sends the same resource as text, so both point at one page.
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
 * Opens the app's store page, where the user can rate it.
 */
public final class RateAppAction extends Lambda<Unit> implements Function1<Unit, Unit> {
    public final AboutActivity activity;

    public RateAppAction(AboutActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Unit unit) {
        // Uri.parse does no validation of the link.
        Uri uri = Uri.parse(activity.getString(R.string.app_playstore_link));
        AppUtilsKt.handleNoAppFound(activity, new OpenUriAction(uri));
        return Unit.INSTANCE;
    }
}
