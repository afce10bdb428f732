// Stands in for WorkManager's package-private CommandHandler.createDelayMetIntent, which
// AlarmScheduler calls; it sits in that package and hands on to it.
package androidx.work.impl.background.systemalarm;

import android.content.Context;
import android.content.Intent;

public final class CommandHandlerAccess {
    public static Intent createDelayMetIntent(Context context, String workSpecId) {
        return CommandHandler.createDelayMetIntent(context, workSpecId);
    }
}
