package app.albetro.finance

import status.Severity

/** Uma peça do estado: a chave, o rótulo, o tom e a frase. */
data class PecaDoEstado(
  val chave: String,
  val rotulo: String,
  val tom: Severity,
  val frase: String,
)
