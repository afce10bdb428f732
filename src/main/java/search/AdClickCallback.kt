package search

/**
 * What a click on the search screen's ad slot does, as the ad's click listener takes it.
 */
interface AdClickCallback : () -> Unit
