package app.albetro.feature.prospecting

import com.squareup.moshi.JsonClass

/**
 * Fatores que entram no calculo de risco. Todos nullable.
 */
@JsonClass(generateAdapter = true)
public data class DataSocioRiskFactors(
  public val situacao: String? = null,
  public val idadeAnos: Double? = null,
  public val capitalSocial: Double? = null,
  public val reclameAqui: Double? = null,
  public val website: Boolean? = null,
  public val instagram: Boolean? = null,
  public val linkedin: Boolean? = null,
)
