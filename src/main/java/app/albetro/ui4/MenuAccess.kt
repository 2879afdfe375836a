package app.albetro.ui4

import app.albetro.feature.menu.MenuResponse

/** As rotas do menu a que o papel do usuário dá acesso. */
object MenuAccess {
    /** As que o servidor concede (entitledPaths); sem essa lista, as dos itens visíveis. */
    fun accessiblePaths(response: MenuResponse): Set<String> =
        response.entitledPaths?.toSet() ?: response.items.filter { it.visible }.map { it.path }.toSet()
}

/** Se o menu em cache dá acesso à rota [path]; sem menu em cache, não dá. */
fun isPathAllowed(path: String, menu: MenuResponse?): Boolean =
    menu != null && path in MenuAccess.accessiblePaths(menu)
