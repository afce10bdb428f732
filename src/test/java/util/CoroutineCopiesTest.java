/*
 * Exercises copied coroutine helpers from Java: first() on flows, called through runBlocking, and
 * an event loop's task queue and use count. It also covers a combined context's lookup, removal,
 * equality and text form.
 */
package util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;

import coroutines.CombinedContext;

public class CoroutineCopiesTest {

    @Test
    public void firstReturnsTheFirstValueAndFailsOnAnEmptyFlow() throws Exception {
        assertEquals(1, first(FlowKt.flowOf(1, 2, 3)));
        // A null first value comes back as null, unlike an empty flow, which throws.
        assertEquals(null, first(FlowKt.flowOf((Object) null)));
        assertThrows(NoSuchElementException.class, () -> first(FlowKt.emptyFlow()));
    }

    @Test
    public void eventLoopRunsQueuedTasksInOrderAcrossGrowth() {
        EventLoop loop = new EventLoop() {
            // The test queues and runs tasks itself, so nothing reaches dispatch.
            @Override
            public void dispatch(CoroutineContext context, Runnable block) {
            }
        };
        List<Integer> ran = new ArrayList<>();
        for (int i = 0; i < 40; i++) {
            int index = i;
            // At i = 10, task 0 runs early, so ran starts as [0] and the drain below runs 1 to 39,
            // giving 0 to 39 in order overall.
            if (i == 10) {
                // Moves the head, so the ring wraps before it grows.
                loop.runNextTask();
            }
            loop.enqueue(new DispatchedTask<Object>() {
                @Override
                public void run() {
                    ran.add(index);
                }
            });
        }
        // Drains the queue; runNextTask returns false once no task is left.
        while (loop.runNextTask()) {
        }
        List<Integer> expected = new ArrayList<>();
        for (int i = 0; i < 40; i++) {
            expected.add(i);
        }
        assertEquals(expected, ran);
        // One increment makes the loop active, and the matching decrement makes it inactive again.
        loop.incrementUseCount(true);
        assertTrue(loop.isActive());
        loop.decrementUseCount();
        assertFalse(loop.isActive());
    }

    @Test
    public void combinedContextFindsRemovesAndComparesItsElements() {
        CoroutineName name = new CoroutineName("name");
        CombinedContext context = new CombinedContext(name, Dispatchers.getUnconfined());

        assertEquals(name, context.get(CoroutineName.Key));
        assertEquals(Dispatchers.getUnconfined(), context.minusKey(CoroutineName.Key));
        // Removing a key that is not present gives back an equal context.
        assertEquals(context, context.minusKey(Job.Key));
        // Equality does not depend on the order in which the elements were given.
        assertEquals(context, new CombinedContext(Dispatchers.getUnconfined(), name));
        assertEquals("[Dispatchers.Unconfined, CoroutineName(name)]", context.toString());
    }

    private static Object first(Flow<Object> flow) throws InterruptedException {
        // Utils.first is a suspend function, so Java calls it by passing the continuation that
        // runBlocking supplies.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> Utils.first(flow, continuation));
    }
}
