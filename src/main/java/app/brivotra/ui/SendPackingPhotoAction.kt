/*
 * Uploads a packing photo for one shipment, then attaches the resulting relative path to that
 * shipment through the API.
 */
package app.brivotra.ui

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.brivotra.PackingPhotoBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun sendPackingPhotoAction(
    viewModel: BatchPackingViewModel,
    shipmentId: Int,
    photoBytes: ByteArray,
) {
    // uploadingShipmentId marks which shipment is in progress; it is reset to null on both
    // outcomes.
    viewModel.stateFlow.value = viewModel.stateFlow.value.copy(uploadingShipmentId = shipmentId)

    runCatching {
        // The byte upload runs on the IO dispatcher, and its result is the photo value sent in the
        // body.
        val relative = withContext(Dispatchers.IO) { uploadPhoto(photoBytes) }
        ApiClient.brivoTra.uploadPackingPhoto(
            shipmentId = shipmentId,
            body = PackingPhotoBody(photo = relative),
        )
        relative
    }.onSuccess { relative ->
        val state = viewModel.stateFlow.value
        // The path is recorded in localPhotos under the shipment id only after both calls succeed.
        viewModel.stateFlow.value = state.copy(
            uploadingShipmentId = null,
            localPhotos = viewModel.stateFlow.value.localPhotos + (shipmentId to relative),
        )
    }.onFailure { throwable ->
        viewModel.stateFlow.value = viewModel.stateFlow.value.copy(
            uploadingShipmentId = null,
            erroDeGesto = PorQueFalhou.descrever(throwable, "enviar a foto da embalagem"),
        )
    }
}
