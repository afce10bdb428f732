/*
 * Both flags copy the one constructor argument, so they always agree; id defaults to 1.
 */
package app.event

/**
 * The ad-free entitlement, the single row of premium_version in the purchase database. The screens
 * read it as cleared (the ads) or adsRemoved.
 */
class ClearEvent(isPremiumVersion: Boolean, @JvmField val id: Int = 1) {
    @JvmField val cleared = isPremiumVersion
    @JvmField val adsRemoved = isPremiumVersion
}
