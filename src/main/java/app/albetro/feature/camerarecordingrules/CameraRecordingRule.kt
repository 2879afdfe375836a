/*
 * Holds one camera recording rule as decoded from JSON, with every field nullable, and derives
 * display ids, trigger and target kinds and an enabled flag with defaults.
 */
package app.albetro.feature.camerarecordingrules

import com.squareup.moshi.JsonClass
import elrodex.AjusteErro
import elrodex.TargetKind

/**
 * Moshi generates this class's JSON adapter; because every property defaults to null, keys missing
 * from the JSON stay null.
 */
@JsonClass(generateAdapter = true)
data class CameraRecordingRule(
    val id: Long? = null,
    val name: String? = null,
    val description: String? = null,
    val enabled: Boolean? = null,
    val priority: Int? = null,
    val triggerKind: String? = null,
    val triggerUserIds: List<String>? = null,
    val triggerSkills: List<String>? = null,
    val triggerWorkcenterIds: List<Long>? = null,
    val triggerOpCodes: List<String>? = null,
    val targetKind: String? = null,
    val targetCameraIds: List<Long>? = null,
    val targetWorkcenterIds: List<Long>? = null,
    val preRollSeconds: Int? = null,
    val postRollSeconds: Int? = null,
    val retentionDaysOverride: Int? = null,
    val tag: String? = null,
    val createdAt: String? = null
) {
    /**
     * Prefers the id, then the name, then "rule"; an id of 42 gives "42".
     */
    val idValue: String get() = id?.toString() ?: name ?: "rule"
    // Unknown or missing wire values fall back to a default kind
    val targetKindEnum: TargetKind get() = TargetKind.all.firstOrNull { it.wireValue == targetKind } ?: TargetKind.ByWorkcenterOfTrigger
    /**
     * A null or unmatched triggerKind falls back to AjusteErro.Always.
     */
    val triggerKindEnum: AjusteErro get() = AjusteErro.all.firstOrNull { it.wireValue == triggerKind } ?: AjusteErro.Always
    /**
     * A missing enabled flag counts as enabled.
     */
    val isEnabled: Boolean get() = enabled ?: true
}
