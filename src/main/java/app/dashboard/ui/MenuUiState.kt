package app.dashboard.ui

import app.albetro.feature.menu.HubTabDto
import app.albetro.feature.menu.MenuItemDto

/**
 * The defaults describe the state before any menu arrives: nothing accessible or managed, and no
 * errors.
 */
data class MenuUiState(
    val loaded: Boolean = false,
    val accessiblePaths: Set<String> = emptySet(),
    val managedPaths: Set<String> = emptySet(),
    val order: Map<String, Int> = emptyMap(),
    val shortcuts: Set<String> = emptySet(),
    val visuals: Map<String, MenuItemDto> = emptyMap(),
    val hubTabsByGroup: Map<String, List<HubTabDto>> = emptyMap(),
    val iconPack: String = "gradient",
    val mobileTabs: List<String>? = null,
    val erroDeCarga: String? = null,
    val erroDeGesto: String? = null,
    // A rota do ponto fica oculta por padrão; a sessão atual decide se ela aparece.
    val ocultos: Set<String> = setOf("/rh/ponto"),
)
