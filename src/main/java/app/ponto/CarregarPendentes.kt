package app.ponto

/** Lê os ajustes pendentes. */
suspend fun PontoViewModel.CarregarPendentes() = pontoApi().listAdjustments("pending")
