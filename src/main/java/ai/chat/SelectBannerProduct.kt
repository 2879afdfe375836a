/*
 * Toggles a recent banner product in the selection list, matching by name, and passes the other
 * states on to the removal or add helper.
 */
package ai.chat

import androidx.compose.runtime.MutableState
import app.albetro.feature.ai.AiPreparationProduct
import app.albetro.feature.ai.BannerRecentProductRef
import kotlinx.coroutines.CoroutineScope

internal class SelectBannerProduct(
    private val requireNicheProduct: Boolean,
    private val x: BannerRecentProductRef,
    private val y: MutableState<List<AiPreparationProduct>>,
    private val refinePlaceholderPrompt: MutableState<AiPreparationProduct?>,
    private val scope: CoroutineScope,
    private val storefrontContract: MutableState<Any?>,
    private val openStorefrontTab: MutableState<Any?>,
    private val threadReachedEnd: MutableState<Any?>,
    private val positionInWinner: MutableState<Any?>,
) : () -> Any? {
    override fun invoke(): Any? {
        // When requireNicheProduct is true, the first entry with the same name is removed, or
        // nothing happens if none matches. Otherwise addProductIfMissing is launched from scope
        // with the name.
        if (requireNicheProduct) y.value.find { it.name == x.name }?.let { y.removeProductSelection(refinePlaceholderPrompt, it) } else scope.addProductIfMissing(y, storefrontContract, openStorefrontTab, refinePlaceholderPrompt, threadReachedEnd, positionInWinner, x.name)
        return Unit
    }
}
