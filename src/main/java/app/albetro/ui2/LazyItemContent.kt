/*
 * Renders one lazy-list item by choosing a PromoComponents composable from kind and casting the
 * shared EditState to the subtype that composable reads.
 */
package app.albetro.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.albetro.promo.PromoComponents

class LazyItemContent(
    val source: EditState,
    val kind: Int,
) : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(lazyItemScope: LazyItemScope, composer: Composer, changed: Int) {
        // Sem mudanças nos parâmetros, o item pode ser pulado.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Each branch casts source, so a kind that does not match its subtype throws
        // ClassCastException; kind 1 pairs a fixed heading with the error text.
        when (kind) {
            0 -> PromoComponents.PendingEditItem(
                source as PendingEdit,
                composer,
                0,
            )

            1 -> PromoComponents.MessageItem(
                "N\u00c3O CONSEGUI MONTAR",
                (source as ErrorMessage).message,
                true,
                composer,
                390,
                0,
            )

            else -> with((source as ResultSection)) {
                PromoComponents.ResultSectionItem(section, maxHeightDp, composer, 0)
            }
        }
    }
}
