package app.checklist.ui

import androidx.compose.runtime.MutableState
import app.albetro.feature.orders.ErpFreightPatch
import app.albetro.feature.orders.ErpOrderPatchBody

/** Salva no ERP o rastreio e a observação editados, enviando só o que mudou, e fecha o diálogo. */
internal fun saveErpEdits(
    viewModel: OrdersViewModel,
    currentTracking: String,
    currentObs: String,
    dialogOpen: MutableState<Boolean>,
): (String, String) -> Unit = { tracking, obs ->
    val newTracking = tracking.trim()
    val newObs = obs.trim()
    val trackingUnchanged = newTracking == currentTracking.trim()
    val obsUnchanged = newObs == currentObs.trim()
    val body = if (trackingUnchanged && obsUnchanged) {
        // Both fields are equal after trimming, so no request is made.
        null
    } else {
        // An unchanged field is passed as null; only changed fields carry values.
        ErpOrderPatchBody(
            if (obsUnchanged) null else newObs,
            if (!trackingUnchanged) ErpFreightPatch(newTracking) else null,
        )
    }
    if (body == null) {
        viewModel.showMessage("Nada mudou \u2014 o pedido no ERP segue como estava.")
    } else {
        // Edit mode ends only on success. The dialog closes below in every branch, without waiting
        // for the save.
        viewModel.runOnSelectedOrder({ it.copy(editing = false) }, "salvar o pedido no ERP", null) { platform, order ->
            viewModel.ordersApi.patchErpOrder(platform, order.externalOrderId, body)
        }
    }
    dialogOpen.value = false
}

/** Repassa o par chave/valor, prefixando a chave quando ela já existe no conjunto ou no mapa. */
internal fun prefixedFieldSetter(
    prefix: String,
    keys: Set<String>,
    values: Map<String, *>,
    onChange: (String, String) -> Unit,
): (String, String) -> Unit = { k, v ->
    onChange(if (keys.contains(k) || values.containsKey(k)) prefix + k else k, v)
}
