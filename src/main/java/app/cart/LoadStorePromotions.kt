/*
 * Fetches the store's coupon promotions into caller-owned Compose state once, clearing any old
 * error first. When exactly one promotion comes back, it is selected automatically. Other failures
 * become a readable error message.
 */
package app.cart

import androidx.compose.runtime.MutableState
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.cart.StoreCouponPromotions
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Carrega as promoções da loja uma única vez; com uma só promoção, ela já fica selecionada. */
class LoadStorePromotions(
        private val shouldLoad: MutableState<Boolean>,
        private val promotions: MutableState<StoreCouponPromotions?>,
        private val errorMessage: MutableState<String?>,
        private val selectedPromotionId: MutableState<Int?>
): suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Skips work when loading is off or promotions are already held; a failed fetch leaves
        // promotions null, so a later call retries.
        if (!shouldLoad.value || promotions.value != null) return
        errorMessage.value = null
        // runCatching also catches cancellation, which the failure branch rethrows so the
        // coroutine still stops instead of showing an error.
        val result = runCatching { ApiClient.cart.fetchStorePromotions() }
        result.onSuccess { loadedPromotions ->
            promotions.value = loadedPromotions
            // With zero or several promotions, the current selection is left untouched.
            if (loadedPromotions.promotions.size == 1) {
                selectedPromotionId.value = loadedPromotions.promotions.first().id
            }
        }.onFailure { error ->
            if (error is CancellationException) throw error
            errorMessage.value = PorQueFalhou.descrever(error, "carregar as promoções da loja")
        }
    }
}
