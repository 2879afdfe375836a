package app.carrier

import app.albetro.core.net.ApiClient
import app.albetro.core.net.LeitorDaFalha
import app.albetro.feature.carriers.CarrierUpsertRequest
import app.albetro.feature.carriers.ShippingCarrier

internal suspend fun CarrierViewModel.saveCarrier(
    carrier: ShippingCarrier?,
    request: CarrierUpsertRequest,
    onResult: (Boolean) -> Unit
) {
    // Resets focarExibicao so a focus request from an earlier failure does not carry over to this
    // attempt.
    _state.value = _state.value.copy(isSaving = true, erroDoFormulario = null, focarExibicao = false)
    val result = runCatching {
        // A null carrier means create. Otherwise its id selects the record to update.
        if (carrier != null) {
            ApiClient.carriers.updateCarrier(carrier.id, request)
        } else {
            ApiClient.carriers.createCarrier(request)
        }
    }
    result.fold(
        onSuccess = {
            _state.value = _state.value.copy(isSaving = false, erroDoFormulario = null)
            loadCarriers()
            onResult(true)
        },
        onFailure = { error ->
            // Pede foco no campo do sistema de origem quando o servidor aponta esse codigo.
            val servidor = LeitorDaFalha.ler(error, "salvar a transportadora")
            _state.value = _state.value.copy(
                isSaving = false,
                erroDoFormulario = servidor.frase,
                focarExibicao = servidor.codigo == "NOME_DO_SISTEMA_DE_ORIGEM"
            )
            onResult(false)
        }
    )
}
