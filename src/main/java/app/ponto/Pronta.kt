package app.ponto

/** Leitura pronta para mostrar, pela URL. */
data class Pronta(val url: String) : Leitura
