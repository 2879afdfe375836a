package app.dashboard.ui

import app.albetro.feature.menu.HubTabDto
import app.albetro.feature.menu.MenuItemDto
import theme.AppColors

/** Caminhos das telas de chat. */
val chatPaths = setOf("/chats", "/chats?filter=IA")

/** Mapeia o catálogo do servidor (HubTabDto/MenuItemDto) para o modelo local da UI. */
fun HubTabDto.fromHubTab(): MenuItem = MenuItem(
    id    = key,
    title = label,
    icon  = iconForName(androidIcon) ?: defaultMenuIcon,
    color = parseColor(colorHex) ?: AppColors.menuItemDefault,
    path  = path,
                                               )

/**
 * The item key comes from id, not from the DTO; a missing label falls back to the DTO's key.
 */
fun MenuItemDto.fromMenuItem(id: String): MenuItem = MenuItem(
    id    = id,
    title = label ?: key,
    icon  = iconForName(androidIcon) ?: defaultMenuIcon,
    color = parseColor(colorHex) ?: AppColors.menuItemDefault,
    path  = path,
                                                             )

/** Itens de uma entrada: a própria se folha ou os filhos se pasta. */
fun KeyedItem.itemsOf(): List<MenuItem> = when (this) {
    is Icon -> listOf(item)
    is Folder -> items
}
