// Stands in for the shortened name AlarmScheduler calls for WorkManager's package-private
// CommandHandler.createDelayMetIntent (b); it sits in that package and hands on to it.
package androidx.work.impl.background.systemalarm;

import android.content.Context;
import android.content.Intent;

public final class a_2 {
    public static Intent b(Context context, String workSpecId) {
        return CommandHandler.createDelayMetIntent(context, workSpecId);
    }
}
