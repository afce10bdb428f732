/*
 * Declares the favourites data access contract: two Flows that re-emit query results, and three
 * writes in Kotlin suspend form, each taking a Continuation and returning Object.
 */
package app.favourites;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface FavouriteDao {

    Flow<List<FavouriteEntity>> observeAll();

    Flow<Boolean> observeIsFavourite(int wordId);

    Object insert(FavouriteEntity entity, Continuation<? super Unit> cont);

    Object deleteByWordId(int wordId, Continuation<? super Unit> cont);

    Object clearAll(Continuation<? super Unit> cont);
}
