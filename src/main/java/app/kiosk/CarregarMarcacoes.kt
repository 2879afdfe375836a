package app.kiosk

import app.ponto.PontoViewModel

/** As marcações de todos. */

internal suspend fun carregarMarcacoes(vm: PontoViewModel) =
    vm.pontoApi().listRecords(null, null)
