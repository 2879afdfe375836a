/*
 * Holds the store-selection state: loaded stores, chosen id, loading flag and error.
 */
package app.tortatix.feature

data class LojasUi(
    val lojas: List<MmLoja>? = null,
    val lojaId: Int? = null,
    val carregando: Boolean = false,
    val erro: String? = null,
)
