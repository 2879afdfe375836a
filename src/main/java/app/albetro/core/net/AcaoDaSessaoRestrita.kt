/*
 * Describes an action for a restricted session, with optional text, app and web routes, and
 * endpoints.
 */
package app.albetro.core.net

import com.squareup.moshi.JsonClass

/**
 * Every field defaults to null, so an empty JSON object still decodes.
 */
@JsonClass(generateAdapter = true)
data class AcaoDaSessaoRestrita(
    val kind: String? = null,
    val title: String? = null,
    val body: String? = null,
    val cta: String? = null,
    val appRoute: String? = null,
    val webRoute: String? = null,
    val endpoints: EndpointsDaSessaoRestrita? = null,
)
