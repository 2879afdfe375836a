/*
 * Renders items[index] for one lazy-list slot. caseKind 0 uses ItemCard with nested
 * ComposableContent, and any other value uses ItemRow with a remembered click handler. Both paths
 * then make the same x2_2.d call with AppColors.border.
 */
package mail.state

import chat.ComposableContent
import app.albetro.theme.AppColors
import y0.x2_2

class LazyItemContent(
    val items: List<CatalogComposableFunctionTwo>,
    val onItemClick: ProductFields,
    val caseKind: Int,
) : (androidx.compose.foundation.lazy.a_2, Int, C0.p_2, Int) -> Unit {
    override fun invoke(
        scope: androidx.compose.foundation.lazy.a_2,
        index: Int,
        composer: C0.p_2,
        changed: Int,
    ) {
        var dirty = changed
        // A slot's bits are filled in only when the caller left them at zero: for scope, 4 or 2
        // depending on composer.g, and for index, 32 or 16 depending on composer.e.
        if ((changed and 6) == 0) {
            dirty = (if (composer.g(scope)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.e(index)) 32 else 16)
        }
        // Pula a recomposição quando nada mudou.
        if ((dirty and 0x93) == 146 && composer.D()) {
            composer.Q()
            return
        }
        when (caseKind) {
            0 -> {
                // index is used without a bounds check, so it must be valid for items.
                val item = items[index]
                composer.W(1800681244)
                ItemCard(
                    item,
                    onItemClick,
                    K0.f_2.b(1444695984, ComposableContent(item, 13, onItemClick), composer),
                    composer,
                    384,
                )
                x2_2.d(
                    androidx.compose.foundation.layout.a_2.o(O0.n_2.Y, 28f, 0f, 0f, 0f, 14),
                    0.5f,
                    AppColors.border,
                    composer,
                    438,
                    0,
                )
                composer.q(false)
            }
            else -> {
                val item = items[index]
                composer.W(-1411125452)
                composer.W(-1153898323)
                // Reaproveita o handler lembrado enquanto os dados não mudam.
                val inputsChanged = composer.i(onItemClick) or composer.i(item)
                var handler = composer.M()
                if (inputsChanged || handler === C0.l_2.a) {
                    handler = AjusteErro(onItemClick, item, 1)
                    composer.g0(handler)
                }
                @Suppress("UNCHECKED_CAST")
                val handlerClick = handler as () -> Unit
                // Two W calls were opened above. This q(false) closes the inner one, and the outer
                // one closes only at the end of this branch.
                composer.q(false)
                // ItemRow receives the remembered AjusteErro handler, not onItemClick directly.
                ItemRow(item, handlerClick, composer, 0)
                x2_2.d(
                    androidx.compose.foundation.layout.a_2.o(O0.n_2.Y, 28f, 0f, 0f, 0f, 14),
                    0.5f,
                    AppColors.border,
                    composer,
                    438,
                    0,
                )
                composer.q(false)
            }
        }
    }
}
