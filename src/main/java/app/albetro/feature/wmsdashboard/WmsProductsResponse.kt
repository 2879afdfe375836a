package app.albetro.feature.wmsdashboard

import com.squareup.moshi.JsonClass

// Pagination envelope; only `data`, `totalCount` and `hasMore` are decoded.

@JsonClass(generateAdapter = true)
data class WmsProductsResponse(
    val data: List<WmsProductStub>? = null,
    val totalCount: Int? = null,
    val hasMore: Boolean? = null,
)
