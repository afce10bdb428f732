/*
 * Picks the navigation header's label resource. The premium string is chosen only for a non-null
 * event whose cleared flag is set, and the free string is chosen otherwise.
 */
package transforms

import androidx.arch.core.util.Function
import app.event.ClearEvent
import com.synorio.maldictionary.R

/**
 * The stored entitlement to the navigation header's text: the ad-free version once ads are removed.
 */
class ProfileMapper(kind: Int) : Function<ClearEvent?, Int> {
    override fun apply(event: ClearEvent?): Int =
        if (event != null && event.cleared) R.string.nav_header_premium else R.string.nav_header_free
}
