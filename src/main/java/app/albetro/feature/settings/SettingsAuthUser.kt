/*
 * Holds a user profile in which only id is required, and derives a display name and up to two
 * uppercase initials from whichever name fields are present.
 */
package app.albetro.feature.settings

import com.squareup.moshi.JsonClass
import java.util.Locale

@JsonClass(generateAdapter = true)
data class SettingsAuthUser(
    val id: String,
    val email: String? = null,
    val organizationId: Long? = null,
    val organizationName: String? = null,
    val name: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val profileImageUrl: String? = null,
    val role: String? = null,
    val isSuperAdmin: Boolean? = null,
) {
    val fullName: String?
        get() {
            // A non-empty name is returned untrimmed; otherwise the trimmed first and last names
            // are joined, so firstName " Ann " with lastName null gives "Ann", and both missing or
            // blank gives null.
            if (!name.isNullOrEmpty()) return name
            val parts = listOfNotNull(firstName, lastName)
                .map { it.trim() }
                .filter { it.isNotEmpty() }
            return if (parts.isEmpty()) null else parts.joinToString(" ")
        }

    val initials: String
        get() {
            // Falls back to email, then id; "ann lee smith" yields "AL", and a source with no
            // non-blank words yields "?".
            val source = fullName ?: email ?: id
            val words = source.split(" ").filter { it.isNotBlank() }
            val initials = words.take(2)
                .joinToString("") { it.take(1).uppercase(Locale.ROOT) }
            return if (initials.isEmpty()) "?" else initials
        }
}
