/*
 * Holds an optional playbook list, which is null when the response omits it.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdPlaybooksResponse(
    val playbooks: List<AdPlaybook>? = null,
)
