/*
 * Defines the user profile model that ProfileUserJsonAdapter reads and writes. Only id is
 * required. Every other property has a default, and fullName is computed from the name fields
 * rather than serialized.
 */
package app.albetro.feature.profile

import com.squareup.moshi.JsonClass

/**
 * For example, with a blank name, firstName "Ana" and lastName null, fullName is "Ana"; with all
 * three null or blank, it is null.
 */
@JsonClass(generateAdapter = true)
data class ProfileUser(
    val id: String,
    val email: String? = null,
    val organizationId: Long = 0L,
    val organizationName: String? = null,
    val name: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val profileImageUrl: String? = null,
    val role: String? = null,
    val isSuperAdmin: Boolean? = null,
    val temSenha: Boolean? = null,
) {
    /**
     * Nome completo se houver, senão `firstName lastName`
     * (ou null se ambos estiverem vazios).
     */
    val fullName: String?
        get() = name?.takeIf { it.isNotBlank() }
            ?: listOfNotNull(firstName, lastName)
                .filter { it.isNotBlank() }
                .joinToString(" ")
                .ifBlank { null }
}
