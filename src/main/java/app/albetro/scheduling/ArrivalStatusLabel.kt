/*
 * Sends the movement's action for one yard appointment to the server, then builds a label from the
 * status the server returns.
 */
package app.albetro.scheduling

import app.albetro.core.net.ApiClient
import app.albetro.feature.brivavio.ChegadaNoPatio
import app.albetro.feature.brivavio.Transicao

private class ArrivalStatusLabel(
    private val viewModel: BrivavioViewModel,
    private val patio: ChegadaNoPatio,
    private val movement: YardMovement
) {
    suspend operator fun invoke(): String {
        val atualizado = ApiClient.brivavio.transitionYardAppointment(patio.id, Transicao(movement.action))
        // Without a carrier name, inbound appointments read "Chegada" and any other type reads
        // "Saída".
        return "${patio.carrierName ?: if (patio.appointmentType == "inbound") "Chegada" else "Saída"}: ${DispatchUtils.statusLabel(atualizado.status)}"
    }
}
