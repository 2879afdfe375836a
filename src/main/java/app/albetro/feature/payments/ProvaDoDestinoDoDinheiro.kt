/*
 * Groups the ComReason type, a Moshi-serialized holder for one optional reason string.
 */
package app.albetro.feature.payments

import com.squareup.moshi.JsonClass

object ProvaDoDestinoDoDinheiro {

    @JsonClass(generateAdapter = true)
    data class ComReason(
        val reason: String? = null,
    )
}
