/*
 * Holds the live menu DTO with its owning session and an optional expiry time in milliseconds.
 */
package app.menu

import app.albetro.feature.menu.MenuVivoDto
import app.viewmodel.SessionKey

data class MenuVivoState(
    val dono: SessionKey,
    val dto: MenuVivoDto,
    val validoAte: Long?,
) {
    override fun toString(): String =
        "MenuVivoLido(dono=$dono, dto=$dto, validoAte=$validoAte)"
}
