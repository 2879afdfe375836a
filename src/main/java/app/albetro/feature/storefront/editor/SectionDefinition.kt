package app.albetro.feature.storefront.editor

import com.squareup.moshi.JsonClass
import app.screens.storefront.FieldLabels

@JsonClass(generateAdapter = true)
data class SectionDefinition(
    val type: String,
    val name: String = "",
    val description: String? = null,
    val icon: String? = null,
    val pageTypes: List<String> = emptyList(),
    val family: String? = null,
    val propsSchema: List<PropField> = emptyList(),
    val defaultProps: Map<String, Any?> = emptyMap(),
) {
    /** Returns the fields the editor should show for the given prop values.
     *
     * Fields listed in [propsSchema] are returned first (in schema order).
     * Fields present in [props] or [defaultProps] that are NOT in [propsSchema] are auto-
     * generated as synthetic [PropField]s.
     *
     * Auto-generated fields are only created for string-valued props — they map to text
     * inputs. Other types are skipped, as are keys ending in Position, Transform, Font,
     * Block, Blocks, Css or CSS and the colorScheme key.
     */
    fun editableFields(props: Map<String, Any?>): List<PropField> {
        // Schema keys are only used for membership tests, never for order.
        val declared = propsSchema.map { it.key }.toHashSet()
        // The union removes duplicates, so a key present in both maps produces at most one field.
        val extras = (defaultProps.keys + props.keys).toSet()
            .filter { key ->
                key !in declared &&
                    !key.endsWith("Position") &&
                    !key.endsWith("Transform") &&
                    !key.endsWith("Font") &&
                    !key.endsWith("Block") &&
                    !key.endsWith("Blocks") &&
                    !key.endsWith("Css") &&
                    !key.endsWith("CSS") &&
                    key != "colorScheme"
            }
            .mapNotNull { key ->
                val value = props[key] ?: defaultProps[key] ?: return@mapNotNull null
                // The props value wins unless it is null, in which case defaultProps is used. A
                // key missing from both is dropped. Without a FieldLabels.labels entry, "heroTitle"
                // becomes "Hero Title".
                val label = (FieldLabels.labels as Map<*, *>)[key] as String? ?: key.replace(Regex("([a-z])([A-Z])"), "$1 $2")
                    .replaceFirstChar { it.uppercase() }
                // Only string values become text fields, and their default is the current value.
                // Numbers, booleans and lists get no field.
                when (value) {
                    is String -> PropField(
                        key   = key,
                        type  = "text",
                        label = label,
                        default = value,
                        quickAccess = false,
                    )
                    else -> null
                }
            }
        // Schema fields always come first and keep schema order. Extras follow.
        return propsSchema + extras
    }
}
