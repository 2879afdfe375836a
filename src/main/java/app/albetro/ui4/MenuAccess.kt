package app.albetro.ui4

import app.albetro.feature.menu.MenuResponse

/** As rotas do menu a que o papel do usuário dá acesso. */
object MenuAccess {
    /** As que o servidor concede (entitledPaths); sem essa lista, as dos itens visíveis. */
    fun accessiblePaths(response: MenuResponse): Set<String> =
        response.entitledPaths?.toSet() ?: response.items.filter { it.visible }.map { it.path }.toSet()
}
