package app.albetro.telefonia

/** Consulta o status do pareamento no servidor. */
private suspend fun consultarStatus(servidor: EstadoDaRequisicao) =
    servidor.consultar(emptyMap())
