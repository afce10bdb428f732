// Stands in for the shortened name of kotlinx-coroutines' internal DispatchedTask: a task that
// EventLoop queues and runs.
package util

abstract class k0_2<in T> : Runnable
