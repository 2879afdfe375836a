package app.albetro.core.push

import com.squareup.moshi.JsonClass

/**
 * Fases medidas na abertura do app: o [estado], os instantes em ms de
 * pintura e de dados frescos, e a [plataforma] (por padrão "android").
 */
@JsonClass(generateAdapter = true)
data class FasesDaAbertura(
    val estado: String,
    val pintadoMs: Long?,
    val frescoMs: Long?,
    val plataforma: String = "android",
)
