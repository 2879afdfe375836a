/*
 * Holds a nonce and an approval id, both required and non-null.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChallengeDoCelular(
  val nonce: String,
  val approvalId: String,
)
