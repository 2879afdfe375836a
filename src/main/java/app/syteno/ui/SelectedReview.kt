package app.syteno.ui

import app.albetro.feature.syteno.AvisoDoCarrinho
import app.albetro.feature.syteno.SyteNoSession
import app.albetro.feature.syteno.RevisaoDoPasso

/** Revisão escolhida para um aviso de uma sessão. */
data class RevisaoEscolhida(
    val sessao: SyteNoSession,
    val aviso: AvisoDoCarrinho,
    val revisao: RevisaoDoPasso,
)
