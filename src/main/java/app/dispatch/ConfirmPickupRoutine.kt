/*
 * Submits a pickup confirmation. It flags the state as submitting, then uploads the signature PNG
 * and, if present, the pickup JPEG on the IO dispatcher. It then sends the driver fields and the
 * returned attachment URLs to the dispatch API. runCatching catches any failure in these steps and
 * writes it to the same state flow as an error message.
 */
package app.dispatch

import app.albetro.core.net.ApiClient
import app.albetro.core.net.LeitorDaFalha
import app.albetro.feature.despacho.ConfirmPickupBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SignatureViewModel.confirmPickupRoutine(
    signaturePngBytes: ByteArray,
    initialState: ConfirmPickupUiState,
    dispatchId: Int,
    onFinished: () -> Unit,
) {
    stateFlow.value = stateFlow.value.copy(isSubmitting = true)
    val result = runCatching {
        val signatureUrl = withContext(Dispatchers.IO) {
            UploadAttachmentJob("signature.png", signaturePngBytes, "image/png").await()
        }
        // Without a photo, photoUrl stays null, so pickupPhotoPath is sent as null.
        val photoUrl = initialState.photoJpeg?.let { photo ->
            withContext(Dispatchers.IO) {
                UploadAttachmentJob("pickup.jpg", photo, "image/jpeg").await()
            }
        }
        // Blank optional fields are sent as null rather than empty strings; the plate is
        // uppercased before the blank check.
        ApiClient.despacho.confirmPickup(
            id = dispatchId,
            body = ConfirmPickupBody(
                driverName = initialState.driverName.trim(),
                driverDocument = initialState.driverDocument.ifBlank { null },
                driverPhone = initialState.driverPhone.ifBlank { null },
                vehiclePlate = initialState.vehiclePlate.uppercase().ifBlank { null },
                signatureImagePath = signatureUrl?.ifBlank { null },
                pickupPhotoPath = photoUrl?.ifBlank { null },
                notes = initialState.notes.ifBlank { null },
            ),
        )
    }
    stateFlow.value = stateFlow.value.copy(
        isSubmitting = false,
        error = result.exceptionOrNull()?.let { throwable ->
            val server = LeitorDaFalha.ler(throwable, "confirmar a coleta")
            // A coleta exige a conferência (bipagem) dos volumes de um romaneio de galpão.
            val message = server.frase
            // Only this code gets extra guidance, appended after a blank line; any other failure
            // shows the server sentence unchanged.
            if (server.codigo == "CONFERENCE_INCOMPLETE") {
                buildString {
                    append(message)
                    append("\n\nEste galpão exige conferir (bipar) cada volume antes da coleta, e o app Android ainda não faz a conferência. Confira os volumes deste romaneio pela web ou na bancada e depois confirme a coleta de novo.")
                }
            } else {
                message
            }
        },
    )
    // On failure onFinished is skipped, so the caller stays on the screen with the error set.
    if (result.isSuccess) {
        onFinished()
    }
}
