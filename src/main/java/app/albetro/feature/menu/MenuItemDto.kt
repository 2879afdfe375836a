package app.albetro.feature.menu

import com.squareup.moshi.JsonClass

/**
 * Item do menu. Os campos de UI (androidIcon/colorHex/order/group) são opcionais
 * pra não quebrar o parse.
 */
@JsonClass(generateAdapter = true)
data class MenuItemDto(
    val key: String,
    val path: String,
    val label: String? = null,
    val iconName: String? = null,
    val category: String? = null,
    val visible: Boolean = true,
    val androidIcon: String? = null,
    val colorHex: String? = null,
    val group: String? = null,
    val order: Int? = null,
)
