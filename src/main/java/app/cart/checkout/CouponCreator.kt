package app.cart.checkout

import androidx.compose.runtime.MutableState
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.cart.CouponCreateBody

/**
 * Creates a coupon through the cart API and hands the returned code to [onCodeReady],
 * clearing the coupon form. Any failure is described in [errorMessage].
 */
internal class CouponCreator(
    private val onCodeReady: (String) -> Unit,
    private val body: CouponCreateBody,
    private val busy: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val couponReady: MutableState<Boolean>,
    private val couponCode: MutableState<String>,
) {
    /**
     * Both outcomes end the wait, so the busy flag is cleared before the result is examined.
     */
    suspend fun run() {
        val result = runCatching { ApiClient.cart.createCoupon(body).code }
        busy.value = false
        // A response without a usable code is reported as an error instead of being applied.
        result.onSuccess { code ->
            if (code.isNullOrBlank()) {
                errorMessage.value = "Não foi possível gerar o cupom. O servidor respondeu sem o código."
            } else {
                // The form is cleared only after a code has been handed over, so a failed attempt
                // keeps the seller's input for a retry.
                onCodeReady(code)
                couponReady.value = false
                couponCode.value = ""
            }
        }.onFailure { e ->
            errorMessage.value = PorQueFalhou.descrever(e, "gerar o cupom")
        }
    }
}
