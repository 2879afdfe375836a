package app.albetro.feature.storefront.editor

import com.squareup.moshi.JsonClass

/**
 * One field of a section's props schema. Recursive via [itemSchema].
 */
@JsonClass(generateAdapter = true)
data class PropField(
    val key: String,
    val type: String,
    val label: String = "",
    val default: Any? = null,
    val options: List<PropOption>? = null,
    val placeholder: String? = null,
    val required: Boolean? = null,
    val showWhen: ShowWhen? = null,
    val quickAccess: Boolean? = null,
    /** Nested field schema. */
    val itemSchema: List<PropField>? = null,
) {
    /** The form's display order: quick-access fields first, the rest after them. */
    val order: Int get() = if (quickAccess == true) 0 else 1

    /** [type] mapped to a [PropKind]; unrecognised types give [PropKind.UNKNOWN]. */
    val kind: PropKind
        get() = when (type) {
            "number" -> PropKind.NUMBER
            "object" -> PropKind.OBJECT
            "textarea" -> PropKind.TEXTAREA
            "select" -> PropKind.SELECT
            "rich-text" -> PropKind.RICH_TEXT
            "repeater" -> PropKind.REPEATER
            "link" -> PropKind.LINK
            "text" -> PropKind.TEXT
            "boolean" -> PropKind.BOOLEAN
            "color" -> PropKind.COLOR
            "image" -> PropKind.IMAGE
            "video" -> PropKind.VIDEO
            "model3d" -> PropKind.MODEL3D
            "datetime" -> PropKind.DATETIME
            else -> PropKind.UNKNOWN
        }
}
