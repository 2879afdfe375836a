/*
 * Holds a chat's claim state; every property is optional and defaults to null.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MlClaimByChatResponse(
    val active: MlClaimRow? = null,
    val recentlyResolved: MlClaimRow? = null,
    val viewerCanRefund: Boolean? = null,
    val refundRequest: MlClaimRefundRequest? = null,
)
