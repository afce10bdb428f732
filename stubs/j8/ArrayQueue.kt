// Stands in for kotlinx-coroutines' internal ArrayQueue: a ring buffer of elements with a head and
// a tail, which EventLoop reads and writes directly.
package j8

/**
 * Only the fields are here, with none of the library's methods to add or take elements.
 */
class ArrayQueue<T : Any> {
    @JvmField var elements: Array<Any?> = arrayOfNulls(16)
    @JvmField var head: Int = 0
    @JvmField var tail: Int = 0
}
