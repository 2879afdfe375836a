package inventory.ui

import app.albetro.feature.inventory.ProductsStats
import app.albetro.feature.inventory.Warehouse
import app.albetro.feature.products.Product

/**
 * Estado da tela de Estoque: produtos, saldo, galpões e o painel de ajuste, em um único `StateFlow`.
 */
data class InventoryUiState(
    val products: List<Product>,
    val stats: ProductsStats?,
    val warehouses: List<Warehouse>,
    val query: String,
    val lowStockOnly: Boolean,
    val isLoading: Boolean,
    val error: String?,
    /** Erro da leitura dos galpões. */
    val erroDosGalpoes: String?,
    /** A leitura dos galpões está em curso. */
    val lendoGalpoes: Boolean,
    val portaDoAjuste: LeituraState,
    val ajustando: Boolean,
    val erroDoAjuste: String?,
    /**
     * Ids dos produtos abaixo do mínimo, segundo o endpoint dos níveis, ou null quando a leitura
     * falhou (um conjunto vazio afirmaria que nada está abaixo).
     */
    val abaixoDoMinimo: Set<Long>?,
)
