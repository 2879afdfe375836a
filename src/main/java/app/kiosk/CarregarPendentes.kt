package app.kiosk

/** Os pedidos de ajuste pendentes. */

internal suspend fun carregarPendentes(vm: PontoViewModel) =
    vm.getPontoService().listAdjustments("pending")
