package app.syteno.ui

import app.albetro.feature.syteno.PreviaDeAtivar

/** Estado da pergunta feita ao ligar a recuperação de carrinhos. */
data class PerguntaDeLigar(
    val incluirPassado: Boolean,
    val previa: PreviaDeAtivar?,
    val lendo: Boolean,
    val previaErro: String?,
)
