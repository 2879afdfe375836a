/*
 * Keeps the store's coupons for the coupons screen. The full list returned by the server is cached
 * in all, and state.coupons holds only the coupons matching the current filter. Every change of
 * the list or the filter goes through show, which rebuilds the visible list. Creating a coupon
 * adds the server's reply to the cache. Deleting removes the coupon at once and puts it back if
 * the server call fails.
 */
package coupons

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.marketing.Coupon
import app.albetro.feature.marketing.CouponCreateInput
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** O estado da tela de cupons: [coupons] é null até a primeira leitura e já vem filtrado por [filter]. */
data class CouponsState(
    val coupons: List<Coupon>? = null,
    val filter: CouponFilter = CouponFilter.TODOS,
    val error: String? = null,
    val isSaving: Boolean = false,
)

/** Os cupons da loja (`api/coupons`): lista, filtro por status, criar e excluir. */
class CouponsViewModel : ViewModel() {
    /**
     * Observers read this flow, and every change replaces the whole CouponsState through copy.
     */
    val state = MutableStateFlow(CouponsState())
    /**
     * The unfiltered list; it stays null until a load succeeds.
     */
    private var all: List<Coupon>? = null

    private fun show(list: List<Coupon>?) {
        all = list
        val filter = state.value.filter
        state.value = state.value.copy(coupons = list?.filter { filter.status == null || it.status == filter.status })
    }

    /** Lê os cupons só na primeira vez; [retry] lê de novo. */
    fun load() {
        // After a failed first load, all is still null, so the next call to load tries again.
        if (all == null) retry()
    }

    /**
     * A success clears any earlier error before showing the list; a failure leaves the list as it
     * was.
     */
    fun retry() {
        viewModelScope.launch {
            runCatching { ApiClient.coupons.listCoupons() }
                .onSuccess { state.value = state.value.copy(error = null); show(it) }
                .onFailure { state.value = state.value.copy(error = PorQueFalhou.descrever(it, "carregar os cupons")) }
        }
    }

    /**
     * Filters the cached list again without calling the server.
     */
    fun selectFilter(filter: CouponFilter) {
        state.value = state.value.copy(filter = filter)
        show(all)
    }

    fun createCoupon(draft: CouponDraft) {
        // isSaving is set before the coroutine starts, so the screen can react at once.
        state.value = state.value.copy(isSaving = true, error = null)
        viewModelScope.launch {
            // A blank discount value, which the draft carries as null, is sent as 0.0.
            val input = CouponCreateInput(draft.code, draft.discountType, draft.discountValue ?: 0.0, draft.minOrderValue, draft.maxRedemptions, draft.firstPurchaseOnly, draft.combinable)
            runCatching { ApiClient.coupons.createCoupon(input) }
                .onSuccess { created -> state.value = state.value.copy(isSaving = false); show(all.orEmpty() + created) }
                .onFailure { state.value = state.value.copy(isSaving = false, error = PorQueFalhou.descrever(it, "criar o cupom") + " Ele não foi cadastrado.") }
        }
    }

    /** Sai da lista na hora; se o servidor recusar, o cupom volta à lista. */
    fun deleteCoupon(coupon: Coupon) {
        // Keeps the list as it was before the removal, so the coupon can go back in the same
        // place.
        val before = all
        // A coupon that is not found gives -1, which is raised to 0; a list that was never loaded
        // also gives 0.
        val index = before?.indexOfFirst { it.id == coupon.id }?.coerceAtLeast(0) ?: 0
        // Optimistic removal: the coupon disappears before the server answers.
        show(before?.filter { it.id != coupon.id })
        viewModelScope.launch {
            runCatching { ApiClient.coupons.deleteCoupon(coupon.id) }
                .onFailure {
                    // The message adds that the coupon still applies, since the server kept it.
                    state.value = state.value.copy(error = "${PorQueFalhou.descrever(it, "excluir \"${coupon.code}\"")} Ele continua valendo.")
                    // The coupon goes back into the list as it is now, so changes made meanwhile
                    // are kept. It is skipped if the coupon is already present.
                    all?.let { current ->
                        if (current.none { c -> c.id == coupon.id }) {
                            // The position is capped at the current size. An old index of 5 in a
                            // list that now has 3 coupons puts the coupon at the end.
                            val at = index.coerceAtMost(current.size)
                            show(current.take(at) + coupon + current.drop(at))
                        }
                    }
                }
        }
    }
}
