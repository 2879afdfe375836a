/*
 * Holds the state of the screen that reprices a product's variations: the loaded variations, the
 * selected ids, the price mode, the typed amount, shortcuts and import progress. parsedAmount
 * reads the amount text, and selectedVariations keeps the variations whose ids are selected.
 * pricePreviews combines the two to list each selected variation whose price would change.
 */
package app.albetro.ui6

import app.albetro.feature.products.BoomProduct
import app.format.MoneyFormatter
import kotlin.math.roundToInt

data class PrecoDeFamiliaUiState(
    val variacoes: List<BoomProduct>,
    val selecionadas: Set<Int>,
    val carregando: Boolean,
    val erroDeCarga: String?,
    val modo: PriceMode,
    val quantiaTexto: String,
    val atalhos: List<FamilyDecimalShortcut>,
    val progresso: ImportBatchResult?,
    val desfecho: ImportBatchResult?,
    val precoNosCanais: PriceAcrossChannelsState,
) {
    val selectedVariations: List<BoomProduct>
        get() = variacoes.filter { it.id in selecionadas }

    val hasProgress: Boolean get() = progresso != null

    /** Selected variations whose price would change under the current mode and amount. */
    val pricePreviews: List<PricePreview>
        get() {
            val selected = selectedVariations
            val amount = parsedAmount
            // Returns no previews while the amount is missing, non-finite or not positive, so no
            // mode is applied to an unusable amount.
            if (amount == null || amount.isInfinite() || amount.isNaN() || amount <= 0.0) return emptyList()
            val allNames = variacoes.map { it.displayName }
            val previews = ArrayList<PricePreview>()
            for (product in selected) {
                // A null price counts as 0, so that variation shows up only when the new price
                // comes out above 0.
                val current = product.price ?: 0
                val updated = if (!amount.isInfinite() && !amount.isNaN()) {
                    val base = current.coerceAtLeast(0)
                    // Ordinal 0 sets the price to 100 times the amount, 1 and 2 raise or lower it
                    // by that many percent, and 3 and 4 add or subtract 100 times the amount.
                    // Every result is floored at 0. For example, with base 2000 and amount 10,
                    // mode 1 gives 2200, mode 2 gives 1800 and mode 4 gives 1000.
                    when (modo.ordinal) {
                        0 -> (100 * amount).roundToInt().coerceAtLeast(0)
                        1 -> ((amount / 100 + 1) * base).roundToInt().coerceAtLeast(0)
                        2 -> ((1 - amount / 100) * base).roundToInt().coerceAtLeast(0)
                        3 -> ((100 * amount).roundToInt() + base).coerceAtLeast(0)
                        4 -> (base - (100 * amount).roundToInt()).coerceAtLeast(0)
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else {
                    current.coerceAtLeast(0)
                }
                if (updated != current) {
                    // List minus removes only the first matching name, so siblings with the same
                    // name stay in the list passed to variationLabel.
                    val others = allNames - product.displayName
                    previews.add(PricePreview(variationLabel(product.displayName, others), product.id, current, updated))
                }
            }
            return previews
        }

    /** The typed amount, or null unless it is a finite positive number. */
    val parsedAmount: Double?
        get() {
            val value = MoneyFormatter.parseAmount(quantiaTexto) ?: return null
            return if (!value.isInfinite() && !value.isNaN() && value > 0.0) value else null
        }
}
