package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

/** Totais agregados, em centavos e contagens, de uma janela da conta. */
@JsonClass(generateAdapter = true)
data class JanelaDaConta(
  val inCents: Long = 0L,
  val outCents: Long = 0L,
  val payoutCents: Long = 0L,
  val payoutCount: Int = 0,
  val movementCount: Int = 0,
)
