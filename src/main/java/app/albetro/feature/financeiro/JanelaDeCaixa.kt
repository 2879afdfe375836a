package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

/** Uma janela agregada do caixa: valores a receber, a pagar, repasses e sobra, em centavos. */
@JsonClass(generateAdapter = true)
data class JanelaDeCaixa(
  val aReceberCents: Long? = null,
  val aPagarCents: Long? = null,
  val repassesCents: Long = 0L,
  val sobraCents: Long? = null,
  val diaNegativo: String? = null,
)
