/*
 * Declares the history data access contract: a capped recent view and a full view as Flows, plus
 * three writes in Kotlin suspend form that take a Continuation.
 */
package app.favourites;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface HistoryDao {

    Flow<List<HistoryEntity>> observeRecent();

    Flow<List<HistoryEntity>> observeAll();

    Object insert(HistoryEntity entity, Continuation<? super Unit> cont);

    Object deleteByWordId(int wordId, Continuation<? super Unit> cont);

    Object clearAll(Continuation<? super Unit> cont);
}
