/*
 * Holds one of the user's organizations as read from JSON and derives a message for when entry to
 * it is refused.
 */
package app.albetro.feature.profile

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrganizacaoDoUsuario(
    val id: Long,
    val name: String,
    val slug: String? = null,
    val role: String? = null,
    val isActive: Boolean? = null,
    val accountStatus: String? = null,
    val acesso: String? = null,
    val podeEntrar: Boolean? = null,
    val isCurrent: Boolean? = null,
    val unreadCount: Int = 0,
) {
    /**
     * First match wins: podeEntrar true gives null whatever the other fields say, while false or
     * null always yields a message, "Indisponível" when no other case matches.
     */
    val motivoSemEntrada: String?
        get() = when {
            podeEntrar == true -> null
            isActive == false -> "Seu acesso a esta organização foi desativado"
            acesso == "blocked" -> "Bloqueada"
            acesso == "read_only" -> "Somente leitura"
            accountStatus == "suspended" -> "Suspensa"
            else -> "Indisponível"
        }
}
