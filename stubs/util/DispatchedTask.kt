// Stands in for kotlinx-coroutines' internal DispatchedTask: a task that
// EventLoop queues and runs.
package util

/**
 * Unlike kotlinx-coroutines' DispatchedTask, this one takes no resume mode and leaves run
 * abstract.
 */
abstract class DispatchedTask<in T> : Runnable
