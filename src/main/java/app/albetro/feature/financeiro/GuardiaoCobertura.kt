/*
 * Holds three required Boolean flags and one Int count, none with a default value.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GuardiaoCobertura(
    val hasAcquirerAgreements: Boolean,
    val hasMarketplaceAgreements: Boolean,
    val auditRan: Boolean,
    val auditedSettlementsCount: Int,
)
