// Stands in for the build's merged static holder androidx.lifecycle.x0_2: its Room DAO calls hand
// on to room-ktx's CoroutinesRoom (createFlow outside a transaction, execute inside one).
package androidx.lifecycle;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class x0_2 {
    public static <R> Flow<R> a(RoomDatabase db, String[] tables, Callable<R> callable) {
        return CoroutinesRoom.createFlow(db, false, tables, callable);
    }

    public static <R> Object b(RoomDatabase db, Callable<R> callable, Continuation<? super R> cont) {
        return CoroutinesRoom.execute(db, true, callable, cont);
    }
}
