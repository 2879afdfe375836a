package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

/**
 * Resposta do agendamento. Extrai `id` e `error`, ambos opcionais.
 */
@JsonClass(generateAdapter = true)
public data class RespostaDoAgendamento(
  public val id: Long? = null,
  public val error: String? = null,
)
