/*
 * Starts a checklist execution for the view model's order, sending the checklist id and a device
 * description, and returns the id from the server's response.
 */
package app.checklist.ui

import android.os.Build
import app.albetro.core.net.ApiClient
import app.albetro.feature.orders.IniciarChecklistBody

internal suspend fun iniciarChecklistContinuation(
    viewModel: ChecklistViewModel,
    checklistId: Int
): Int {
    val api = ApiClient.checklistDoPedido
    val pedidoId = viewModel.pedidoId
    // Device description such as "Android 14 · Model", leaving out a blank model.
    val versao = Build.VERSION.RELEASE?.trim()
    // With a null release the elvis gives "Android " and trim leaves "Android", so sistema is
    // never blank.
    val sistema = ("Android " + (versao ?: "")).trim()
    val modelo = Build.MODEL?.trim()?.takeIf { it.isNotEmpty() }
    val dispositivo = listOfNotNull(sistema, modelo).joinToString(" \u00b7 ")
    val body = IniciarChecklistBody(checklistId, pedidoId = pedidoId, dispositivo = dispositivo)
    return api.iniciar(body).id
}
