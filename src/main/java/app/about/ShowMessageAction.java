/*
 * Builds an AlertDialog on the activity with the support message string and one OK button, and
 * shows it at once.
 */
package app.about;

import androidx.appcompat.app.AlertDialog;

import com.synorio.maldictionary.R;
import com.synorio.maldictionary.ui.about.AboutActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the developer's message to the user who would like to support the app.
 */
public final class ShowMessageAction extends Lambda<Unit> implements Function1<Unit, Unit> {
    public final AboutActivity activity;

    public ShowMessageAction(AboutActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Unit unit) {
        // The OK button has a null listener, and AlertDialog still dismisses on any button press,
        // so OK just closes the dialog.
        new AlertDialog.Builder(activity)
                .setMessage(R.string.about_support_message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
        return Unit.INSTANCE;
    }
}
