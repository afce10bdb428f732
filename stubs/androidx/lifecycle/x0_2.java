// Stands in for a merged holder of library statics under its shortened name: d is
// androidx.lifecycle.Transformations.map, e is Transformations.switchMap.
package androidx.lifecycle;

import androidx.arch.core.util.Function;

import kotlin.jvm.functions.Function1;

public final class x0_2 {

    private x0_2() {
    }

    public static LiveData d(LiveData source, Function mapper) {
        return Transformations.map(source, (Function1<Object, Object>) mapper::apply);
    }

    public static LiveData e(LiveData source, Function mapper) {
        return Transformations.switchMap(source, (Function1<Object, LiveData<Object>>) value -> (LiveData<Object>) mapper.apply(value));
    }
}
