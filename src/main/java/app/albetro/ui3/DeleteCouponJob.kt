package app.albetro.ui3

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.marketing.Coupon

/**
 * previousCoupons gives the coupon's place when the server refuses the delete; the coupon goes
 * back there in the current list, so deletions and creations made meanwhile stay.
 */
suspend fun deleteCoupon(viewModel: TaskFilterViewModel, coupon: Coupon, previousCoupons: List<Coupon>) {
    val state = viewModel.state
    runCatching { ApiClient.coupons.deleteCoupon(coupon.id) }.fold(
        onSuccess = { state.value = state.value.copy(deleting = null) },
        onFailure = { failure ->
            val message = "${PorQueFalhou.descrever(failure, "excluir \"${coupon.code}\"")} Ele continua valendo."
            val current = state.value.coupons
            val at = previousCoupons.indexOfFirst { it.id == coupon.id }.coerceIn(0, current.size)
            val back = if (current.none { it.id == coupon.id }) current.take(at) + coupon + current.drop(at) else current
            state.value = state.value.copy(coupons = back, deleting = null, error = message)
        },
    )
}
