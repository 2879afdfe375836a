/*
 * Coupon screen state, with no defaults: every field must be given on construction.
 */
package app.albetro.ui3

import app.albetro.feature.marketing.Coupon
import coupons.CouponFilter

data class CouponsUiState(
    val cupons: List<Coupon>?,
    val filtro: CouponFilter,
    val carregando: Boolean,
    val criando: Boolean,
    val excluindo: Int?,
    val erro: String?,
)
