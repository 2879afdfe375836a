package app.albetro.feature.contacts

import com.squareup.moshi.JsonClass

// ── Customer Orders ───────────────────────────────────────────────────────────

@JsonClass(generateAdapter = true)
data class CustomerOrdersResponse(
    val orders: List<CustomerOrder>? = null,
    val total:  Int? = null
)
