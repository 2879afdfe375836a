package app.albetro.feature.requisicao

/** Corpo `{ motivo }` do cancelamento de uma requisição. O motivo é obrigatório. */
data class CorpoDoCancelamento(val motivo: String)
