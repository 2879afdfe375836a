/*
 * Refers to a page by type, with an optional slug and name.
 */
package app.screens.storefront

data class NavEntry(
    val pageType: String,
    val pageSlug: String?,
    val pageName: String?,
)
