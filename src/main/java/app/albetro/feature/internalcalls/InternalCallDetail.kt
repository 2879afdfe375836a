/*
 * Pairs one call with its participants; an absent participant list parses as empty.
 */
package app.albetro.feature.internalcalls

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InternalCallDetail(
    val call: InternalCall,
    val participants: List<InternalCallParticipant> = emptyList(),
)
