package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

/**
 * Resposta com a lista de decisões. Os dois campos são opcionais e
 * ficam null quando ausentes no JSON.
 */
@JsonClass(generateAdapter = true)
public data class RespostaDasDecisoes(
  public val success: Boolean? = null,
  public val itens: List<DecisaoDoBoom>? = null,
)
