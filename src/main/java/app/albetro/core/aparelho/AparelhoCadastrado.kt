package app.albetro.core.aparelho

import com.squareup.moshi.JsonClass

/**
 * Modelo de um aparelho cadastrado.
 */
@JsonClass(generateAdapter = true)
data class AparelhoCadastrado(
    val id: Long,
    val deviceLabel: String? = null,
    val status: String? = null,
    val enrolledAt: String? = null,
    val lastUsedAt: String? = null,
    val carenciaLiberaEm: String? = null,
    val attestationVerified: Boolean? = null,
    val plataforma: String? = null,
    val aguardaLiberacao: Boolean? = null,
)
