/*
 * Requests a new coupon from the cart API and writes the outcome into Compose state owned by the
 * caller. The loading flag clears once the request ends. Failures and blank codes set an error
 * message. A usable code goes to the callback, after which the form state is reset.
 */
package app.cart

import androidx.compose.runtime.MutableState
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.cart.CouponCreateBody
import kotlinx.coroutines.CoroutineScope

/**
 * Pede ao servidor um novo cupom e entrega o código gerado. */
class GenerateCoupon(
    private val onCouponCreated: (String) -> Unit,
    private val body: CouponCreateBody,
    private val isLoading: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val isCreated: MutableState<Boolean>,
    private val couponCode: MutableState<String>
): suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val result = runCatching { ApiClient.cart.createCoupon(body).code }
        isLoading.value = false
        result.onSuccess { code ->
            if (code.isNullOrBlank()) {
                errorMessage.value = "Não foi possível gerar o cupom. O servidor respondeu sem o código."
            } else {
                onCouponCreated(code)
                isCreated.value = false
                couponCode.value = ""
            }
        }.onFailure { error ->
            errorMessage.value = PorQueFalhou.descrever(error, "gerar o cupom")
        }
    }
}
