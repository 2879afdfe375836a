/*
 * Bundles movements, a warehouse stock, failure messages and an optional history reason.
 */
package app.albetro.ui6

internal data class CargaDeEstoqueDaFicha(
    val movimentacoes: List<InventoryMovement>,
    val galpao: WarehouseStock,
    val falhas: List<String>,
    val motivoDoHistorico: String?,
)
