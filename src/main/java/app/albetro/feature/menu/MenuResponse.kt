/*
 * Holds menu data decoded by Moshi. Four lists default to empty, while entitledPaths, mobileTabs
 * and iconPack default to null, which differs from an empty list.
 */
package app.albetro.feature.menu

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MenuResponse(
  val items: List<MenuItemDto> = emptyList(),
  val entitledPaths: List<String>? = null,
  val managedPaths: List<String> = emptyList(),
  val mobileShortcuts: List<String> = emptyList(),
  val hubTabs: List<HubTabDto> = emptyList(),
  // Cevapta bulunmuyorsa null geliyor.
  val iconPack: String? = null,
  val mobileTabs: List<String>? = null,
)
