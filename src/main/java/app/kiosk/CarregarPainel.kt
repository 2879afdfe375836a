package app.kiosk

/** Lê os colaboradores do painel. */

internal suspend fun carregarPainel(vm: PontoViewModel) =
    vm.getPontoService().getEmployees()
