/*
 * Holds the decoded result: an ok flag, optional texts and review items, each defaulting when
 * absent.
 */
package app.albetro.feature.zalbetec

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfirmByKeyResult(
    val ok: Boolean = false,
    val status: String? = null,
    val message: String? = null,
    val error: String? = null,
    val supplierName: String? = null,
    val items: List<ConfirmReviewItem>? = null,
)
