/*
 * Draws one of two banners from a message and the queue view model. Kind 0 adds a stale-list note
 * in the warning colour and wires its button to recarregar. Any other kind shows the message
 * unchanged in the info colour, with an Ok button wired to fecharAviso. In both branches the bound
 * button callback is kept in the composer and rebuilt only when the view model instance changes.
 */
package app.kitchen.queue

import C0.l_2
import C0.p_2
import app.albetro.ui4.ComposeScreensKt
import theme.AppColors

class RetryBannerItem(
    @JvmField val message: String,
    @JvmField val viewModel: KitchenQueueViewModel,
    @JvmField val kind: Int,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * itemScope is unused; p2 must be the composer and p3 the changed flags as a Number.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(itemScope: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p2 as p_2
                val changed = (p3 as Number).toInt()
                // Skip the item when nothing changed and the composer may skip.
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // The fixed sentence follows one space, so the message "Erro." becomes "Erro.
                    // A fila abaixo pode estar desatualizada."
                    val text = "$message A fila abaixo pode estar desatualizada."
                    val color = AppColors.warning
                    composer.W(-1407758218)
                    val viewModel = this.viewModel
                    // The stored reference is reused unless the view model differs from the one
                    // last seen or the slot read by M still holds l_2.a; in either of those cases
                    // a new reference is created and stored with g0.
                    val viewModelChanged = composer.i(viewModel)
                    var onRetry = composer.M()
                    if (viewModelChanged || onRetry === l_2.a) {
                        onRetry = viewModel::recarregar
                        composer.g0(onRetry)
                    }
                    composer.q(false)
                    ComposeScreensKt.ActionBanner(text, color, "Tentar de novo", onRetry as () -> Unit, composer, 432)
                }
            }
            else -> {
                val composer = p2 as p_2
                val changed = (p3 as Number).toInt()
                // Uses the same skip check and callback caching as kind 0, but shows the message
                // unchanged with fecharAviso as the button action.
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    val color = AppColors.info
                    composer.W(-1407750121)
                    val viewModel = this.viewModel
                    val viewModelChanged = composer.i(viewModel)
                    var onClose = composer.M()
                    if (viewModelChanged || onClose === l_2.a) {
                        onClose = viewModel::fecharAviso
                        composer.g0(onClose)
                    }
                    composer.q(false)
                    ComposeScreensKt.ActionBanner(message, color, "Ok", onClose as () -> Unit, composer, 432)
                }
            }
        }
        return Unit
    }
}
