/*
 * Holds the to, cc, HTML body, plain body and attachment list fields, each nullable and defaulting
 * to null.
 */
package app.albetro.feature.email

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmailReadPaneResponse(
  val to: String? = null,
  val cc: String? = null,
  val htmlBody: String? = null,
  val body: String? = null,
  val attachments: List<EmailAttachment>? = null,
)
