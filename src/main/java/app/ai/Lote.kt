package app.ai

/**
 * Conjunto de variações pronto pra confirmar — o comando, o rótulo ("4× parecidas"), a
 * quantidade e os eixos ("luz · câmera").
 */
data class Lote(
  val comando: String,
  val rotulo: String,
  val quantidade: Int,
  val eixos: String,
)
