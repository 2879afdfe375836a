package app.albetro.ui3

/** Uma opção do pool: valor, rótulo e texto de ajuda. */
data class OpcaoDoPool(
  val valor: String,
  val rotulo: String,
  val ajuda: String,
)
