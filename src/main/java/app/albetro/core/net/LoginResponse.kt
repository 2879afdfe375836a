package app.albetro.core.net

import com.squareup.moshi.JsonClass

/**
 * Resposta de um passo do login: o discriminador [status], os dados do usuário e o sub-DTO
 * [desafio] ([DesafioDeLogin]). Todos os campos são opcionais.
 */
@JsonClass(generateAdapter = true)
data class LoginResponse(
    val status: String? = null,
    val userId: String? = null,
    val organizations: List<AuthOrg>? = null,
    val id: String? = null,
    val email: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val organizationId: Int? = null,
    val metodos: List<String>? = null,
    val mfaToken: String? = null,
    val desafio: DesafioDeLogin? = null,
) {
    /** Usuário da resposta; null se faltar o `id`. */
    fun toUserOrNull(): AuthUser? = id?.let {
        // Only id is required. A response without it yields no user even when a name or email is
        // present, and the other fields pass through as null when they are absent.
        AuthUser(
            id = it,
            firstName = firstName,
            lastName = lastName,
            email = email,
            organizationId = organizationId,
        )
    }
}
