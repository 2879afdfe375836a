/*
 * Lists a claim's available actions and refund permission, both optional.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MlClaimDetail(
    val availableActions: List<String>? = null,
    val viewerCanRefund: Boolean? = null,
)
