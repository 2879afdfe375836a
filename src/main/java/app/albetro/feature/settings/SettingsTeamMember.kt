/*
 * Holds a team member whose email is required, and derives a display name and initials from the
 * trimmed first and last names, falling back to email.
 */
package app.albetro.feature.settings

import com.squareup.moshi.JsonClass
import java.util.Locale

@JsonClass(generateAdapter = true)
data class SettingsTeamMember(
    val id: String,
    val email: String,
    val firstName: String? = null,
    val lastName: String? = null,
    val role: String? = null,
) {
    val displayName: String
        get() {
            val parts = listOfNotNull(firstName, lastName)
                .map { it.trim() }
                .filter { it.isNotEmpty() }
            // Blank names fall back to email, so firstName " " with lastName null gives the email.
            return parts.joinToString(" ").ifEmpty { email }
        }

    val initials: String
        get() {
            val words = displayName.split(" ").filter { it.isNotBlank() }
            val initials = words.take(2)
                .joinToString("") { it.take(1).uppercase(Locale.ROOT) }
            return initials.ifEmpty { "?" }
        }
}
