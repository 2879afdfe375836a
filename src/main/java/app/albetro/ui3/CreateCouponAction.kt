/*
 * Creates a coupon through the API and appends it to the view model's coupon list, tracking
 * criando and reporting failures in erro.
 */
package app.albetro.ui3

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.marketing.CouponCreateInput

private class CreateCouponAction(private val input: CouponCreateInput, private val viewModel: TaskFilterViewModel) {
    suspend fun invoke() {
        // Clears any earlier erro.
        viewModel.state.value = viewModel.state.value.copy(criando = true, erro = null)
        val criado = try {
            ApiClient.coupons.createCoupon(input)
        } catch (t: Throwable) {
            viewModel.state.value = viewModel.state.value.copy(
                criando = false,
                erro = PorQueFalhou.descrever(t, "criar o cupom") + " Ele não foi cadastrado.",
            )
            return
        }
        // A list that is still null becomes just the new coupon; otherwise the coupon is added at
        // the end.
        viewModel.state.value = viewModel.state.value.copy(
            cupons = (viewModel.state.value.cupons ?: emptyList()) + listOf(criado),
            criando = false,
        )
    }
}
