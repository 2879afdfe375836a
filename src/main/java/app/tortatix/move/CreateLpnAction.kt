/*
 * Builds a CreateLpnBody stamped with the current UTC time and sends it through ApiClient.wmsLpn.
 * On failure it writes errorMessage and passes false to onDone; on success it calls refresh and
 * then passes true.
 */
package app.tortatix.move

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.wmslpn.CreateLpnBody

/** Cria a LPN; em caso de sucesso atualiza a lista. O resultado vai para [onDone]. */
suspend fun LpnListViewModel.createLpnAction(
    lpnCode: String, locationCode: String, sku: String, quantity: Int,
    weight: Double?, notes: String, onDone: (Boolean) -> Unit,
) {
    // The literal Z is accurate only because the zone is forced to UTC, and Locale.US keeps the
    // digits ASCII.
    val df = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", java.util.Locale.US)
    df.timeZone = java.util.TimeZone.getTimeZone("UTC")
    val now = df.format(java.util.Date())
    val body = CreateLpnBody(
        lpnCode = lpnCode,
        locationCode = locationCode,
        sku = sku,
        quantity = quantity,
        weight = weight,
        notes = notes,
        receivedAt = now,
    )
    val criado = runCatching { ApiClient.wmsLpn.createLpn(body) }
    criado.onFailure {
        state.value = state.value.copy(errorMessage = PorQueFalhou.descrever(it, "criar a LPN"))
        onDone(false)
        return
    }
    refresh()
    onDone(true)
}
