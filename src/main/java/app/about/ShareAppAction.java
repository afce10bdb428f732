/*
 * Builds a plain-text ACTION_SEND intent with a subject line, plus the app's name and its store
 * link as the text, then starts it through a system chooser.
 */
package app.about;

import android.content.Intent;

import com.synorio.maldictionary.R;
import com.synorio.maldictionary.ui.about.AboutActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shares the app's name and store link through the app the user picks.
 */
public final class ShareAppAction extends Lambda<Unit> implements Function1<Unit, Unit> {
    public final AboutActivity activity;

    public ShareAppAction(AboutActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Unit unit) {
        // For example, an app name of Dict and a link L give the text "Dict: L".
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.check_out_this_app_i_have_found))
                .putExtra(Intent.EXTRA_TEXT,
                        activity.getString(R.string.app_name) + ": " + activity.getString(R.string.app_playstore_link));
        // The chooser asks every time, even if the user has a default share app, and a null title
        // leaves its default heading.
        activity.startActivity(Intent.createChooser(intent, null));
        return Unit.INSTANCE;
    }
}
