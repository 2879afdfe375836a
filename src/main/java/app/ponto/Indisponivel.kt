package app.ponto

/** Leitura indisponível; a UI mostra a frase. */
data class Indisponivel(val frase: String) : Leitura
