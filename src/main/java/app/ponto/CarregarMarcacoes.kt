package app.ponto

/** Lê as marcações, sem filtro de período. */
suspend fun PontoViewModel.CarregarMarcacoes() = pontoApi().listRecords(null, null)
