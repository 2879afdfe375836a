/*
 * Holds one organization member as read from JSON and derives a display label from it: a non-empty
 * display name first, then the trimmed first and last names joined by a space, then the email, and
 * last the user id; the initials come from that label.
 */
package app.albetro.feature.obrarel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DistOrgMember(
    val id: Int,
    val userId: String,
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val role: String = "agent",
    val displayName: String? = null,
) {
    val resolvedDisplayName: String
        get() {
            val dn = displayName?.takeIf { it.isNotEmpty() }
            if (dn != null) return dn
            // Names that are blank after trimming drop out here, but a display name of only spaces
            // is not empty and is returned as is.
            val parts = listOfNotNull(firstName, lastName)
                .map { it.trim() }
                .filter { it.isNotEmpty() }
            if (parts.isNotEmpty()) return parts.joinToString(" ")
            return email ?: userId
        }

    val initials: String
        get() = initialOf(resolvedDisplayName)

    companion object {
        /** "Ana Lopez Diaz" gives "AL". An empty name gives "??". */
        fun initialOf(name: String): String =
            name.split(" ").take(2).joinToString("") { it.take(1).uppercase() }.ifEmpty { "??" }
    }
}
