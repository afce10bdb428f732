// Stands in for the shortened name of kotlinx-coroutines' internal ArrayQueue: a ring buffer of
// elements (a) with a head (b) and a tail (c), which EventLoop reads and writes directly.
package j8

class a_2<T : Any> {
    @JvmField var a: Array<Any?> = arrayOfNulls(16)
    @JvmField var b: Int = 0
    @JvmField var c: Int = 0
}
