/*
 * Request body holding a list of shortcut strings.
 */
package app.albetro.feature.menu

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShortcutsBody(
    val value: List<String>,
)
