/*
 * Attachment details of an email, each one optional and null by default.
 */
package app.albetro.feature.email

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmailAttachment(
    val filename: String? = null,
    val contentType: String? = null,
    val size: Int? = null,
    val partId: String? = null,
    val contentId: String? = null,
    val url: String? = null,
)
