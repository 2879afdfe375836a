/*
 * Payload carrying a required stage id plus an optional stage name and free-form custom fields.
 */
package app.albetro.feature.recruitment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class MoveStageBody(
    val stageId: Long,
    val stageName: String? = null,
    val customFields: Map<String, Any?>? = null,
)
