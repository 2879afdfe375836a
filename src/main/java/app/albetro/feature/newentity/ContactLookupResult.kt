/*
 * Result of a contact lookup: a found flag plus lists of matching and trashed contacts. Missing
 * top-level fields fall back to false or empty lists. Every contact entry must carry an id, and
 * its other fields are optional strings.
 */
package app.albetro.feature.newentity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactLookupResult(
    val found: Boolean = false,
    val contacts: List<LookupContact> = emptyList(),
    val trashedContacts: List<TrashedContact> = emptyList(),
) {
    @JsonClass(generateAdapter = true)
    data class LookupContact(
        val id: Long,
        val name: String? = null,
        val phone: String? = null,
        val email: String? = null,
        val channel: String? = null,
        val status: String? = null,
    )

    @JsonClass(generateAdapter = true)
    data class TrashedContact(
        val id: Long,
        val name: String? = null,
        val phone: String? = null,
        val email: String? = null,
        val channel: String? = null,
        val trashedAt: String? = null,
    )
}
