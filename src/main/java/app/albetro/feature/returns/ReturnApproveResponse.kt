/*
 * Holds a return-approval response whose fiscal issuance may be absent.
 */
package app.albetro.feature.returns

import com.squareup.moshi.JsonClass

/**
 * The generated Moshi adapter leaves fiscalIssuance null when the JSON omits it.
 */
@JsonClass(generateAdapter = true)
data class ReturnApproveResponse(
    val fiscalIssuance: ReturnFiscalIssuance? = null,
)
