/*
 * Turns one captured value and a flag into a one-argument callback whose job is fixed at
 * construction by the branch number. Branch 0 returns a new PaymentsSettings and leaves the input
 * unchanged, while the other branches act through side effects and return Unit. The secondary
 * constructor fixes branch 1 with the view model as the captured value.
 */
package app.payments

import app.albetro.feature.payments.PaymentsSettings
import app.albetro.ui6.DetailViewModel
import app.albetro.ui6.NovoProdutoUiState
import app.albetro.ui6.UploadPhotoCoroutine
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Callbacks picked by [branch]: 0 adds or removes an accepted payment method, 1 starts a photo
 * upload unless one is already running, anything else runs a keyboard action when [flag] is set.
 */
class PaymentsCallbacks(
    private val flag: Boolean,
    private val captured: Any?,
    private val branch: Int,
) : (Any?) -> Any? {

    constructor(viewModel: DetailViewModel, flag: Boolean) : this(flag, viewModel, 1)

    override fun invoke(p1: Any?): Any? = when (branch) {
        0 -> {
            val settings = p1 as PaymentsSettings
            val acceptedMethods = settings.acceptedMethods ?: emptyList()
            val method = captured as String
            settings.copy(
                acceptedMethods =
                    if (flag) {
                        // Adding a method that is already present returns the list unchanged, so
                        // it never holds duplicates; for example, [pix] plus pix stays [pix].
                        if (method in acceptedMethods) acceptedMethods
                        else acceptedMethods + method
                    } else {
                        // Removing a method that is absent yields an equal list rather than
                        // failing.
                        acceptedMethods.filter { it != method }
                    },
            )
        }
        1 -> {
            val bytes = p1 as ByteArray
            val viewModel = captured as DetailViewModel
            val s = viewModel._state.value as NovoProdutoUiState
            // While the state reports busy, the bytes are dropped. Otherwise the state is updated
            // before the launch, so the upload starts with enviandoFoto set and old notices and
            // photo errors cleared.
            if (!s.isBusy) {
                viewModel._state.value = s.copy(enviandoFoto = true, avisoDaIa = null, erroDaFoto = null)
                viewModel.viewModelScope.launch(block = UploadPhotoCoroutine(bytes, viewModel, flag))
            }
            Unit
        }
        else -> {
            if (flag) (captured as () -> Unit).invoke()
            Unit
        }
    }
}
