package app.albetro.promo

import app.albetro.feature.notifications.InAppNotification

/**
 * Refaz a lista depois de uma ação que falhou: as de [previous] ficam na ordem de antes, na versão de
 * [current] quando ela ainda está lá, ou como eram quando o id está em [readIds]; as novas de [current]
 * vêm no fim.
 */
fun mergeNotifications(current: List<InAppNotification>, previous: List<InAppNotification>, readIds: Set<Long>): List<InAppNotification> {
    val byId = current.associateBy { it.id }
    val previousIds = previous.map { it.id }.toSet()
    return previous.mapNotNull { byId[it.id] ?: it.takeIf { n -> n.id in readIds } } + current.filter { it.id !in previousIds }
}

/** A lista com as notificações de [readIds] marcadas como lidas, na mesma ordem. */
fun markNotificationsRead(current: List<InAppNotification>, readIds: Set<Long>): List<InAppNotification> =
    current.map { if (it.id in readIds) it.copy(read = true) else it }
