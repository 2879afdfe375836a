package app.ponto

/** Lê os colaboradores. */
suspend fun PontoViewModel.CarregarColaboradores() = pontoApi().getEmployees()
