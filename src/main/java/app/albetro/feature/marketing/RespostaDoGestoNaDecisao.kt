package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

/**
 * Resposta de um gesto sobre uma decisão. Extrai `success`, `id`,
 * `estado` e `nota`, todos opcionais.
 */
@JsonClass(generateAdapter = true)
public data class RespostaDoGestoNaDecisao(
  public val success: Boolean? = null,
  public val id: Long? = null,
  public val estado: String? = null,
  public val nota: String? = null,
)
