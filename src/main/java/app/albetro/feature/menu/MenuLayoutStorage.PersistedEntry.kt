/*
 * Holds one saved menu layout entry; only type and id lack defaults, so its Moshi adapter requires
 * them.
 */
package app.albetro.feature.menu

import com.squareup.moshi.JsonClass

class MenuLayoutStorage {
  @JsonClass(generateAdapter = true)
  data class PersistedEntry(
    val type: String,
    val id: String,
    val name: String? = null,
    val iconIds: List<String>? = null,
  )
}
