package app.albetro.model

// Carga de estoque da ficha: movimentações, galpão, falhas e motivo do histórico.
data class StockLoad(
    val movements: List<Any?>,
    val warehouse: Warehouse,
    val failures: List<Any>,
    val historyReason: String?,
) {
    /**
     * Printed labels are Portuguese and differ from the property names.
     */
    override fun toString(): String =
        "CargaDeEstoqueDaFicha(movimentacoes=$movements, galpao=$warehouse, falhas=$failures, motivoDoHistorico=$historyReason)"
}
