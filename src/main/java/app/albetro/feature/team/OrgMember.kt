/*
 * Holds one organization member read from JSON through a Moshi adapter, with defaults for absent
 * fields, and derives avatar initials and a display name from the optional name fields.
 */
package app.albetro.feature.team

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrgMember(
    val id: Long,
    val userId: String,
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val profileImageUrl: String? = null,
    val role: String = "agent",
    val memberType: String? = null,
    val teamId: Long? = null,
    val isActive: Boolean = true,
    val availabilityStatus: String? = null,
    val permissions: OrgMemberPermissions? = null,
    val displayName: String? = null,
    val dealsCount: Int? = null,
    val responseRate: Int? = null,
    val skills: List<String>? = null,
    val displayNameClient: String? = null,
    val displayNameClientEnabled: Boolean? = null,
    val displayNameInternal: String? = null,
    val useClientNameForInternal: Boolean? = null,
) {
    /** Iniciais para avatar — "JD" de "John Doe"; senão a inicial do e-mail, ou "?". */
    val initials: String
        get() {
            // A null or empty name adds no letter, so Ana with no last name gives A.
            val a = (firstName?.firstOrNull()?.toString() ?: "")
            val b = (lastName?.firstOrNull()?.toString() ?: "")
            val combined = (a + b).uppercase()
            if (combined.isNotEmpty()) return combined
            // Reached only when neither name gives a letter; an empty email falls through to ?.
            email?.firstOrNull()?.let { return it.uppercase() }
            return "?"
        }

    /**
     * Nome para exibição: prefere `displayName` se presente, senão cai pra
     * `firstName + lastName`, depois `email`. Em último caso, o userId cru.
     */
    val resolvedDisplayName: String
        get() {
            // An empty displayName is skipped just like a null one.
            displayName?.takeIf { it.isNotEmpty() }?.let { return it }
            // Names are trimmed and blank ones dropped, so " Ana " and "" give Ana.
            val composed =
                listOfNotNull(firstName, lastName)
                    .map { it.trim() }
                    .filter { it.isNotEmpty() }
                    .joinToString(" ")
            if (composed.isNotEmpty()) return composed
            // Any non-null email wins over userId.
            return email ?: userId
        }
}
