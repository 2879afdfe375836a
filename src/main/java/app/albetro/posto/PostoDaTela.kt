package app.albetro.posto

/** Dados do posto exibidos na tela. */
data class PostoDaTela(val quem: List<*>, val podeRegistrarAparelho: Boolean, val label: String)
