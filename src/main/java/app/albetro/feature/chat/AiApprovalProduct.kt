/*
 * Product record with a non-null name that defaults to empty, plus five nullable fields that
 * include its list of variants.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AiApprovalProduct(
    val name: String = "",
    val image: String? = null,
    val variants: List<AiApprovalProductVariant>? = null,
    val permalink: String? = null,
    val source: String? = null,
    val caption: String? = null,
)
