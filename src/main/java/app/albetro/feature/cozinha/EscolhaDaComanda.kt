package app.albetro.feature.cozinha

import com.squareup.moshi.JsonClass

/**
 * Only opcaoNome must appear in JSON; the other properties have defaults.
 */
@JsonClass(generateAdapter = true)
internal data class EscolhaDaComanda(
  // Qual grupo de escolha esta opção atende.
  val grupoNome: String? = null,
  val opcaoNome: String,
  val quantidade: Int = 1,
)
