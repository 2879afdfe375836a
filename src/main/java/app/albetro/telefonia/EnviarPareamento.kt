package app.albetro.telefonia

import app.albetro.core.aparelho.AtestadoAndroid
import app.albetro.feature.centraldesms.telefonia.PedidoDeParear

/** Pede o pareamento ao servidor com o atestado do aparelho. */
private suspend fun enviarPareamento(
    servidor: EstadoDaRequisicao, userId: String, atestado: List<String>,
) = servidor.parear(
    PedidoDeParear(userId, AtestadoAndroid(atestado)))
