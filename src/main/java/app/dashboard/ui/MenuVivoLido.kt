package app.dashboard.ui

import app.albetro.feature.menu.MenuVivoDto
import app.viewmodel.SessionKey

/** Guarda o menu vivo lido e o dono do snapshot. */
data class MenuVivoLido(
    val dono: SessionKey,
    val dto: MenuVivoDto,
    /** Instante (epochMillis) em que o banner deve sumir sozinho; null = sem prazo. */
    val validoAte: Long?,
                          )
