package app.kiosk

import app.ponto.PontoViewModel

/** Os pedidos de ajuste pendentes. */

internal suspend fun carregarPendentes(vm: PontoViewModel) =
    vm.pontoApi().listAdjustments("pending")
