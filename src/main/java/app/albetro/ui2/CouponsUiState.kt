package app.albetro.ui2

import app.albetro.feature.marketing.Coupon
import coupons.CouponFilter

/**
 * Estado da tela de cupons. [excluindo] guarda o id do cupom em exclusão.
 */
internal data class CouponsUiState(
  val cupons: List<Coupon>? = null,
  val filtro: CouponFilter = CouponFilter.TODOS,
  val carregando: Boolean = true,
  val criando: Boolean = false,
  val excluindo: Long? = null,
  val erro: String? = null,
)
