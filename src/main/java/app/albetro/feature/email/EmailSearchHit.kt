package app.albetro.feature.email

import com.squareup.moshi.JsonClass

/**
 * One message found by an email search. Every field is nullable and defaults to `null`, so
 * absent or null JSON fields parse to blanks instead of failing.
 */
@JsonClass(generateAdapter = true)
data class EmailSearchHit(
    val id: String? = null,
    val threadId: String? = null,
    val snippet: String? = null,
    val from: String? = null,
    val subject: String? = null,
    val date: String? = null,
    val isRead: Boolean? = null,
    val accountId: Int? = null,
    val labelIds: List<String>? = null,
) {
    /** The address part of [from]: the text after `<` up to `>`, if that is not blank;
     *  otherwise [from] itself, or an empty string when [from] is null. */
    val fromAddress: String
        get() {
            // For "Name <addr>" this gives "addr". With no '<', the "" default makes angled blank
            // and the code falls through.
            val angled = from?.substringAfter('<', "")?.substringBefore('>')
            if (!angled.isNullOrBlank()) return angled
            // "<>" has a blank angled part, so "<>" itself is returned.
            return from ?: ""
        }

    /** The trimmed text of [from] before `<`. Returns `null` if it is blank or the same as
     *  the whole of [from], so callers can fall back to the raw address instead. */
    val fromName: String?
        get() {
            val name = from?.substringBefore('<')?.trim() ?: return null
            // With no '<', substringBefore returns all of from, so the trimmed text equals from
            // unless from had outer spaces.
            if (name.isBlank() || name == from) return null
            return name
        }

    /** The number after the last `_` in [id] (or the whole [id] if it has none), if it parses. */
    val numericId: Int?
        get() = id?.let { it.substringAfterLast('_', it).toIntOrNull() }
}
