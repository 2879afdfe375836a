package app.albetro.feature.cozinha

import com.squareup.moshi.JsonClass

// Envelope da fila.
@JsonClass(generateAdapter = true)
internal data class PaginaDaFila(
  val comandas: List<ComandaDaFila> = emptyList(),
  val ativasTruncadas: Boolean? = null,
  val proximo: String? = null,
  val agora: String? = null,
)
