/*
 * A dialog button listener that does nothing, used for Cancel so that the button just closes the
 * dialog.
 */
package app.favourite;

import android.content.DialogInterface;

/** A no-operation {@link DialogInterface.OnClickListener}. */
public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
