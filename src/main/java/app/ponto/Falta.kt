package app.ponto

/** Ainda faltam dados; a frase diz o quê. */
data class Falta(
    val frase: String,
) : AdjustmentState
