package app.albetro.feature.orders

import com.squareup.moshi.JsonClass

// Resultado do faturamento: ok, alreadyInvoiced e message, todos opcionais.
@JsonClass(generateAdapter = true)
data class BillOrderResult(
    val ok: Boolean? = null,
    val alreadyInvoiced: Boolean? = null,
    val message: String? = null,
)
