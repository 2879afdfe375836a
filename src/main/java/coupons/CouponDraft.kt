package coupons

/** O cupom que o formulário "Novo cupom" monta; os valores em branco vêm nulos. */
data class CouponDraft(
    val code: String,
    val discountType: String,
    val discountValue: Double?,
    val minOrderValue: Double?,
    val maxRedemptions: Int?,
    val firstPurchaseOnly: Boolean,
    val combinable: Boolean,
)
