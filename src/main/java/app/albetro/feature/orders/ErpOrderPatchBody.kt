package app.albetro.feature.orders

import com.squareup.moshi.JsonClass

/**
 * Body del patch de pedido hacia ERP.
 *
 * Forma: `{ observations?, freight?: { trackingCode? } }`.
 */
@JsonClass(generateAdapter = true)
data class ErpOrderPatchBody(
    val observations: String? = null,
    val freight: ErpFreightPatch? = null,
)
