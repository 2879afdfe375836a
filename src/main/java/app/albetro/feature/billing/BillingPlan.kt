/*
 * Holds one billing plan's name, prices, quotas and optional feature set, read from and written to
 * JSON through Moshi; only id and name have no defaults.
 */
package app.albetro.feature.billing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillingPlan(
    val id: Long,
    val name: String,
    val slug: String? = null,
    val description: String? = null,
    val priceMonthly: Double? = null,
    val priceAnnual: Double? = null,
    val currency: String? = null,
    val userLimit: Int? = null,
    val activeDealsLimit: Int? = null,
    val activeContactsLimit: Int? = null,
    val pipelinesLimit: Int? = null,
    val whatsappAccountsLimit: Int? = null,
    val emailAccountsLimit: Int? = null,
    val pabxLinesLimit: Int? = null,
    val aiCreditsMonthly: Int? = null,
    val storageGb: Int? = null,
    val features: PlanFeatures? = null
) {
    /**
     * True only when features exists and at least one of the four flags is exactly true; a null
     * flag counts as off.
     */
    val hasFeatures: Boolean get() {
        val f = features ?: return false
        return f.pabx == true || f.automations == true || f.api == true || f.whiteLabel == true
    }
    val isRecommended: Boolean get() = slug == "professional"
}
