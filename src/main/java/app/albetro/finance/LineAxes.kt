package app.albetro.finance

/** Os dois eixos da linha: o lastro e o estágio. */
internal data class EixosDaLinha(
  val lastro: Lastro,
  val estagio: PecaDoEstado
)
