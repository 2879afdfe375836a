package app.albetro.core.aparelho

import com.squareup.moshi.JsonClass

/** Resposta do cadastro do aparelho; todos os campos são opcionais. */
@JsonClass(generateAdapter = true)
data class CadastroDoAparelhoResposta(
  val deviceId: Long? = null,
  val status: String? = null,
  val carenciaLiberaEm: String? = null,
  val codigosDeRecuperacao: List<String>? = null,
  val aguardaLiberacao: Boolean? = null,
) {
  /**
   * True only when aguardaLiberacao is exactly true; null and false both give false.
   */
  val aguardaOutraPessoa: Boolean get() = aguardaLiberacao == true
}
