/*
 * Holds one billing subscription decoded from JSON; id is required and every other field defaults
 * to null when absent.
 */
package app.albetro.feature.billing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillingSubscription(
    val id: Long,
    val planId: Long? = null,
    val status: String? = null,
    val billingCycle: String? = null,
    val currentPeriodStart: String? = null,
    val currentPeriodEnd: String? = null,
    val trialEnd: String? = null,
    val cancelAtPeriodEnd: Boolean? = null,
)
