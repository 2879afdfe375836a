package app.albetro.feature.billing

import com.squareup.moshi.JsonClass

/**
 * Feature flags do plano atual. `null` = backend não enviou o campo.
 */
@JsonClass(generateAdapter = true)
data class PlanFeatures(
    val chatInterno: Boolean? = null,
    val marketplace: Boolean? = null,
    val ia: Boolean? = null,
    val pabx: Boolean? = null,
    val emailModule: Boolean? = null,
    val automations: Boolean? = null,
    val reports: Boolean? = null,
    val api: Boolean? = null,
    val whiteLabel: Boolean? = null,
)
