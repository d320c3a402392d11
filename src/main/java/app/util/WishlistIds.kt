package app.util

/**
 * The wishlist product ids as AppPreferences stores them, one comma-separated string ("P1,P2"),
 * split into a list. Nothing stored, or an empty string, gives an empty list.
 */
fun parseIds(ids: String?): List<String> = ids?.split(",")?.filter { it.isNotEmpty() } ?: emptyList()
