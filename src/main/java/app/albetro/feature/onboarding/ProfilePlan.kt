/*
 * Describes an onboarding profile plan read from snake_case JSON keys. Every property is nullable
 * with a null default, so any key may be absent. The two computed properties turn the
 * compliance-flag map and the module map into lists of keys, and they rebuild those lists on every
 * access.
 */
package app.albetro.feature.onboarding

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Code generation gives Moshi the ProfilePlanJsonAdapter class for this type, and that adapter's
 * constructor path for missing keys depends on the null defaults declared here.
 */
@JsonClass(generateAdapter = true)
data class ProfilePlan(
    @Json(name = "pipeline_template") val pipelineTemplate: ProfilePipelineTemplate? = null,
    @Json(name = "sub_pipelines") val subPipelines: List<ProfileSubPipeline>? = null,
    @Json(name = "contact_types") val contactTypes: List<ProfileNamed>? = null,
    @Json(name = "agent_personas") val agentPersonas: List<ProfileNamed>? = null,
    @Json(name = "automation_seeds") val automationSeeds: List<ProfileNamed>? = null,
    @Json(name = "custom_fields") val customFields: List<ProfileNamed>? = null,
    @Json(name = "voice_tone") val voiceTone: ProfileVoiceTone? = null,
    val modules: Map<String, ProfileModule>? = null,
    @Json(name = "compliance_flags") val complianceFlags: Map<String, ProfileComplianceFlag>? = null
) {
    /**
     * Retorna as chaves de [complianceFlags] ou lista vazia segura.
     */
    val flagsDeCompliance: List<String>
        get() = (complianceFlags ?: emptyMap()).keys.toList()

    /**
     * Retorna as chaves de [modules] com `show == true`, ou lista vazia segura.
     */
    val modulosAtivos: List<String>
        get() = (modules ?: emptyMap()).filterValues { it.show == true }.keys.toList()
}
