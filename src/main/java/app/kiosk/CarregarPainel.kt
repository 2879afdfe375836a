package app.kiosk

import app.ponto.PontoViewModel

/** Lê os colaboradores do painel. */

internal suspend fun carregarPainel(vm: PontoViewModel) =
    vm.pontoApi().getEmployees()
