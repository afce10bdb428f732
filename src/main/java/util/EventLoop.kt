package util

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Dispatcher that keeps a queue of tasks to run in place and counts its users;
 * [shutdown] is called once the last user is gone.
 */
abstract class EventLoop : CoroutineDispatcher() {
    /**
     * Two counters share one Long. Unconfined uses add 1 shl 32 to the high part, and other uses
     * add 1 to the low part.
     */
    var useCount: Long = 0
    var shutdownRequested: Boolean = false
    var queue: j8.ArrayQueue<DispatchedTask<*>>? = null

    fun enqueue(task: DispatchedTask<*>) {
        val queue = this.queue ?: j8.ArrayQueue<DispatchedTask<*>>().also { this.queue = it }
        val elements = queue.elements
        val tail = queue.tail
        elements[tail] = task
        // The mask wraps the tail only while the array length is a power of two, which doubling
        // keeps. For example, with length 16 a tail of 15 becomes 0.
        val newTail = (elements.size - 1) and (tail + 1)
        queue.tail = newTail
        val head = queue.head
        // The array is grown as soon as the tail meets the head, so head == tail always means
        // empty.
        if (newTail == head) {
            // Queue is full: move the elements into an array twice as large, starting at index 0
            val size = elements.size
            val grown = arrayOfNulls<Any>(size shl 1)
            // Unwraps the ring. With size 4 and head 2, slots 2 and 3 move to 0 and 1, and slots 0
            // and 1 move to 2 and 3.
            elements.copyInto(grown, startIndex = head)
            val current = queue.elements
            val currentHead = queue.head
            current.copyInto(grown, current.size - currentHead, endIndex = currentHead)
            queue.elements = grown
            queue.head = 0
            queue.tail = size
        }
    }

    fun decrementUseCount() {
        // Only the unconfined part is decremented. Shutdown runs once nothing is left and a
        // shutdown was requested.
        useCount -= 1L shl 32
        if (useCount > 0L) return
        if (shutdownRequested) shutdown()
    }

    open fun shutdown() {}

    /**
     * True while at least one unconfined use remains.
     */
    fun isActive() = useCount >= 1L shl 32

    /**
     * Runs at most one task on the calling thread. It returns false when there is no queue or the
     * queue is empty.
     */
    fun runNextTask(): Boolean {
        val queue = this.queue ?: return false
        val head = queue.head
        var next: Any? = null
        if (head != queue.tail) {
            val elements = queue.elements
            next = elements[head]
            // Clears the slot so the queue no longer holds the finished task.
            elements[head] = null
            queue.head = (head + 1) and (elements.size - 1)
        }
        val task = next as DispatchedTask<*>? ?: return false
        task.run()
        return true
    }

    fun incrementUseCount(unconfined: Boolean) {
        useCount += if (unconfined) 1L shl 32 else 1L
        // Any use that is not unconfined marks the loop for shutdown once all counts reach zero.
        if (!unconfined) shutdownRequested = true
    }
}
