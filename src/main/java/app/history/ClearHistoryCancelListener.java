package app.history;

import android.content.DialogInterface;

/**
 * Listener of the cancel button of the clear history dialog; does nothing.
 */
public final class ClearHistoryCancelListener implements DialogInterface.OnClickListener {
    /**
     * Empty body on purpose; the dialog closes itself after a button click.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
