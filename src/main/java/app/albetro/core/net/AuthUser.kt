package app.albetro.core.net

import com.squareup.moshi.JsonClass

/**
 * Usuário autenticado. A organização fica como campos planos
 * (`organizationId`, `organizationName`).
 */
@JsonClass(generateAdapter = true)
data class AuthUser(
    val id: String,
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val organizationId: Int? = null,
    val organizationName: String? = null,
    val role: String? = null,
    val isSuperAdmin: Boolean? = null,
) {
    /**
     * Nome de exibição: "firstName lastName" com partes vazias omitidas;
     * `null` se tudo vier em branco.
     */
    val nome: String?
        get() = listOfNotNull(firstName, lastName)
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .joinToString(" ")
            .ifBlank { null }
}
