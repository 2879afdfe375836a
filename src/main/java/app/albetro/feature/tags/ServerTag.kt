package app.albetro.feature.tags

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A tag as delivered by the server.
 */
@JsonClass(generateAdapter = true)
data class ServerTag(
    val id: Long? = null,
    val name: String? = null,
    val color: String? = null,
    /**
     * Modules in which this tag may appear.
     * Tags with a null or empty list are shown in ALL modules.
     */
    @Json(name = "appliesTo") val appliesTo: List<String>? = null,
) {
    /**
     * True when this tag should be shown in [module].
     * A null/empty [appliesTo] means the tag is global and shown everywhere.
     */
    fun appliesToModule(module: String): Boolean =
        appliesTo.isNullOrEmpty() || appliesTo.contains(module)

    /** The id as text, falling back to the name, then to "tag". */
    val idValue: String get() = id?.toString() ?: name ?: "tag"
}
