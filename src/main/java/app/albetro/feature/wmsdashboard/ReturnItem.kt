/*
 * Holds one return record mapped from JSON. Every field is nullable and defaults to null, so a
 * payload missing any key still builds an instance. ReturnItemJsonAdapter converts it field by
 * field.
 */
package app.albetro.feature.wmsdashboard

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReturnItem(
    val id:               Long? = null,
    val orderId:          Long? = null,
    val customerId:       Long? = null,
    val rmaNumber:        String? = null,
    val status:           String? = null,
    val returnReason:     String? = null,
    val reasonDetails:    String? = null,
    val resolutionType:   String? = null,
    val platform:         String? = null,
    val returnTrackingCode: String? = null,
    val refundAmount:     Double? = null,
    val createdAt:        String? = null,
    val updatedAt:        String? = null,
)
