package app.albetro.feature.team

import com.squareup.moshi.JsonClass

/** Represents the body of a request to transfer leads to another user. */
@JsonClass(generateAdapter = true)
data class TransferLeadsRequest(
    val targetUserId: String,
)
