/*
 * Converts menu DTOs into MenuItem values and flattens a tab into its list of items.
 */
package app.menu

import app.albetro.feature.menu.HubTabDto
import app.albetro.feature.menu.MenuItemDto
import theme.AppColors

val chatPaths = setOf("/chats", "/chats?filter=IA")

/**
 * A colour that cannot be parsed or an icon name that is not found falls back to the defaults.
 */
fun hubTabToNavItem(dto: HubTabDto): MenuItem =
    MenuItem(
        MenuIcons.parseColor(dto.colorHex) ?: AppColors.defaultMenuColor,
        MenuIcons.iconByName(dto.androidIcon) ?: MenuIcons.fallbackIcon,
        dto.key,
        dto.label,
        dto.path,
    )

/**
 * The id comes from the caller, not from the DTO, and a missing label falls back to the key.
 */
fun menuItemToNavItem(dto: MenuItemDto, id: String): MenuItem =
    MenuItem(
        MenuIcons.parseColor(dto.colorHex) ?: AppColors.defaultMenuColor,
        MenuIcons.iconByName(dto.androidIcon) ?: MenuIcons.fallbackIcon,
        id,
        dto.label ?: dto.key,
        dto.path,
    )

/**
 * An Icon gives its single item, and a Folder gives all of its items in order.
 */
fun itemsOf(tab: ReceivingLoadAction): List<MenuItem> = when (tab) {
    is Icon -> listOf(tab.item)
    is Folder -> tab.items
}
