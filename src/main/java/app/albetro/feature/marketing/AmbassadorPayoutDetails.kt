/*
 * Immutable Moshi-serializable record of seven nullable string fields, all defaulting to null, so
 * any of them may be absent from the JSON.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AmbassadorPayoutDetails(
    val pixKey: String? = null,
    val pixKeyType: String? = null,
    val pixSource: String? = null,
    val pixConfirmedAt: String? = null,
    val bankName: String? = null,
    val bankAgency: String? = null,
    val bankAccount: String? = null,
)
