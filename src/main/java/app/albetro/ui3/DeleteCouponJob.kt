package app.albetro.ui3

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.marketing.Coupon

/**
 * previousCoupons is the list restored when the server refuses the delete.
 */
suspend fun deleteCoupon(viewModel: TaskFilterViewModel, coupon: Coupon, previousCoupons: List<Coupon>) {
    val state = viewModel.state
    runCatching { ApiClient.coupons.deleteCoupon(coupon.id) }.fold(
        onSuccess = { state.value = state.value.copy(deleting = null) },
        onFailure = { failure ->
            val message = "${PorQueFalhou.descrever(failure, "excluir \"${coupon.code}\"")} Ele continua valendo."
            state.value = state.value.copy(coupons = previousCoupons, deleting = null, error = message)
        },
    )
}
