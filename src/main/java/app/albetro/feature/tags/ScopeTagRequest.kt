package app.albetro.feature.tags

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Request body carrying the modules a tag applies to. */
@JsonClass(generateAdapter = true)
data class ScopeTagRequest(@Json(name = "appliesTo") val appliesTo: List<String>)
