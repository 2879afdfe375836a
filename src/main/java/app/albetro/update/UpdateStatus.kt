package app.albetro.update

/** Gesto a oferecer ao usuário e os números da comparação. */
data class EstadoDaAtualizacao(
    val gesto: UpdateGesture,
    val instalado: Int,
    val minimo: Int?,
    val publicado: Int?,
    val destino: String
)
