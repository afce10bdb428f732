// Stands in for the build's merged static holder androidx.lifecycle.x0_2: its Room DAO calls hand
// on to room-ktx's CoroutinesRoom (createFlow outside a transaction, execute inside one); d and e
// are androidx.lifecycle.Transformations.map and switchMap.
package androidx.lifecycle;

import androidx.arch.core.util.Function;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

public final class x0_2 {
    public static <R> Flow<R> a(RoomDatabase db, String[] tables, Callable<R> callable) {
        return CoroutinesRoom.createFlow(db, false, tables, callable);
    }

    public static <R> Object b(RoomDatabase db, Callable<R> callable, Continuation<? super R> cont) {
        return CoroutinesRoom.execute(db, true, callable, cont);
    }

    public static LiveData d(LiveData source, Function mapper) {
        return Transformations.map(source, (Function1<Object, Object>) mapper::apply);
    }

    public static LiveData e(LiveData source, Function mapper) {
        return Transformations.switchMap(source, (Function1<Object, LiveData<Object>>) value -> (LiveData<Object>) mapper.apply(value));
    }
}
