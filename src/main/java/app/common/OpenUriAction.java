/*
 * A one-argument function that, given a Context, starts an ACTION_VIEW activity for the stored
 * Uri.
 */
package app.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OpenUriAction extends Lambda<Unit> implements Function1<Context, Unit> {
    public final Uri uri;

    @Override
    public final Unit invoke(Context context) {
        // Throws ActivityNotFoundException if no installed app can handle the Uri.
        context.startActivity(new Intent(Intent.ACTION_VIEW, this.uri));
        return Unit.INSTANCE;
    }

    public OpenUriAction(Uri uri) {
        super(1);
        this.uri = uri;
    }
}
