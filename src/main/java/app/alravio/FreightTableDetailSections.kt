/*
 * Renders one section of a freight table's detail inside a lazy list, choosing the section by id.
 */
package app.alravio

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.albetro.feature.alravio.FreightTableDetail
import app.albetro.promo.SectionHeader

class FreightTableDetailSections(
    private val detail: FreightTableDetail,
    private val id: Int
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Only id 0 gives the identification section; any other id, negative ones included, gives
        // global taxes.
        when (id) {
            0 -> SectionHeader("Identificação") { IdentificationSection(detail) }
            else -> SectionHeader("Taxas globais") { GlobalTaxesSection(detail) }
        }
    }
}
