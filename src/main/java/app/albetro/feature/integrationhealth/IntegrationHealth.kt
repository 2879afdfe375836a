/*
 * Holds an integration health report: five optional nested sections plus a computedAt string, each
 * defaulting to null.
 */
package app.albetro.feature.integrationhealth

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IntegrationHealth(
    val overall: Overall? = null,
    val tokens: Tokens? = null,
    val stores: Stores? = null,
    val webhooks: Webhooks? = null,
    val syncs: Syncs? = null,
    val computedAt: String? = null,
)
