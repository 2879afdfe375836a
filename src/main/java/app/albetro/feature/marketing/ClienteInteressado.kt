/*
 * Holds one customer's interest record: only customerId is required, lists default to empty and
 * the other fields to null.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClienteInteressado(
    val customerId: Long,
    val name: String? = null,
    val phone: String? = null,
    val reasons: List<String> = emptyList(),
    val chatId: Long? = null,
    val interestedIn: List<String> = emptyList(),
    val alreadyBought: Boolean? = null,
    val lastBoughtAt: String? = null,
)
