// Stands in for androidx.lifecycle.Transformations as Kotlin callers name it: lifecycle 2.6 keeps
// its map and switchMap as extension functions, so each call here hands on to them.
package transforms

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

object Transformations {
    fun <X, Y> map(source: LiveData<X>, mapper: Function<in X, out Y>): LiveData<Y> =
        source.map { mapper.apply(it) }

    fun <X, Y> switchMap(source: LiveData<X>, mapper: Function<in X, out LiveData<Y>>): LiveData<Y> =
        source.switchMap { mapper.apply(it) }
}
