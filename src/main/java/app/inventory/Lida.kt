/*
 * An inventory event that carries the permissions read for the user.
 */
package app.inventory

import app.albetro.feature.financeiro.PermissoesDoUsuario

data class Lida(
    val permissoes: PermissoesDoUsuario,
) : InventoryEvent
