/*
 * One playbook step. Every field has a default, so none has to be supplied.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdPlaybookStep(
    val kind: String = "",
    val text: String? = null,
    val url: String? = null,
    val caption: String? = null,
)
