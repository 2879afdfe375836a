package app.albetro.telefonia

import app.albetro.feature.centraldesms.telefonia.PedidoDeConcluir

/** Conclui o pareamento [pareamentoId] no servidor. */
private suspend fun concluirPareamento(
    servidor: EstadoDaRequisicao, pareamentoId: String,
) = servidor.concluir(
    PedidoDeConcluir(pareamentoId))
