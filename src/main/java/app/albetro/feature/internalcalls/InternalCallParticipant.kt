package app.albetro.feature.internalcalls

import com.squareup.moshi.JsonClass

/**
 * Participante de uma chamada interna.
 */
@JsonClass(generateAdapter = true)
data class InternalCallParticipant(
    val id: Long,
    val userId: String? = null,
    val role: String = "",
    val joinedAt: String = "",
    val leftAt: String? = null,
    val duration: Int = 0,
    /** member | guest_external | external_pstn */
    val kind: String = "member",
    val displayName: String? = null,
) {
    /**
     * Any kind other than exactly "member", including unknown or empty values, counts as a guest.
     * rotulo below also skips blank names, not just null ones.
     */
    val ehConvidado: Boolean get() = kind != "member"
    /** Rótulo: displayName, senão userId, senão um texto padrão conforme o kind. */
    val rotulo: String
        get() = displayName?.takeIf { it.isNotBlank() }
            ?: userId?.takeIf { it.isNotBlank() }
            ?: when (kind) {
                "guest_external" -> "Convidado externo"
                "external_pstn" -> "Telefone externo"
                else -> "Participante"
            }
}
