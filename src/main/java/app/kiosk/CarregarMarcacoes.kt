package app.kiosk

/** As marcações de todos. */

internal suspend fun carregarMarcacoes(vm: PontoViewModel) =
    vm.getPontoService().listRecords(null, null)
