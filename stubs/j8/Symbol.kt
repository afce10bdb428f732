// Stands in for kotlinx-coroutines' internal Symbol, which other modules cannot reach: a marker object compared
// by identity.
package j8

class Symbol(@JvmField val symbol: String) {
    override fun toString(): String = "<$symbol>"
}
