/*
 * Names to display for a member, resolved through a chain of fallbacks, plus up to two initials
 * derived from that name.
 */
package app.albetro.feature.inbox

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Helper pra resolver nome quando o backend nao mandou displayName.
 * Fallback: firstName + lastName, depois email.
 */
@JsonClass(generateAdapter = true)
data class OrgMember(
    val id: String,
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val profileImageUrl: String? = null,
    val role: String? = null,
    @Json(name = "displayName") val displayNameFromServer: String? = null,
    val isActive: Boolean? = null,
) {
    /**
     * Server value wins only if it is not blank. Non-null names are joined by a space, and blank
     * ones are dropped. A blank result falls to email; a blank email still yields a blank name.
     */
    val displayName: String
        get() = displayNameFromServer?.takeIf { it.isNotBlank() }
            ?: listOfNotNull(firstName, lastName).filter { it.isNotBlank() }.joinToString(" ")
                .ifBlank { email ?: "Sem nome" }

    val initials: String
        get() {
            val parts = displayName.split(" ").take(2)
            // "a b" gives "AB", and "Sem nome" gives "SN". A blank name gives "#", and "a  b"
            // gives only "A" because the double space produces an empty second part.
            return parts.mapNotNull { it.firstOrNull()?.uppercaseChar() }.joinToString("").ifEmpty { "#" }
        }
}
