package app.albetro.feature.email

import com.squareup.moshi.JsonClass

/**
 * AI metadata of an email. Each of the three parts may be absent.
 */
@JsonClass(generateAdapter = true)
data class EmailAiMetadata(
    val triage: EmailTriage? = null,
    val override: EmailOverride? = null,
    val triagePending: EmailTriagePending? = null,
)
