// Stands in for the shortened name of kotlinx-coroutines' internal Symbol: a marker object compared
// by identity.
package j8

class t_2(@JvmField val symbol: String) {
    override fun toString(): String = "<$symbol>"
}
