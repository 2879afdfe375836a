/*
 * Moshi-serialisable claim record with ten optional properties, two integer identifiers and eight
 * strings, all defaulting to null so any subset may be present.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MlClaimRow(
    val id: Int? = null,
    val externalClaimId: String? = null,
    val externalOrderId: String? = null,
    val status: String? = null,
    val stage: String? = null,
    val reasonLabel: String? = null,
    val affectsReputation: String? = null,
    val dueDate: String? = null,
    val dateCreated: String? = null,
    val chatId: Int? = null,
)
