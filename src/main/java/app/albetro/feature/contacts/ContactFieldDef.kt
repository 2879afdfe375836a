/*
 * Describes one contact field, where key and label are required, type, group and category have
 * string defaults, and rootField and path stay null unless given.
 */
package app.albetro.feature.contacts

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactFieldDef(
    val key: String,
    val label: String,
    val type: String = "text",
    val group: String = "Outros",
    val category: String = "profile",
    val rootField: Boolean? = null,
    val path: String? = null,
)
