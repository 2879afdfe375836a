/*
 * Account movement record: id and amountCents default to 0, and the four text fields default to
 * null.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MovimentoDaConta(
    val id: Long = 0L,
    val movementDate: String? = null,
    val transactionType: String? = null,
    val recordType: String? = null,
    val amountCents: Long = 0L,
    val payoutBankAccount: String? = null,
)
