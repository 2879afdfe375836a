package app.albetro.chat

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Se houver um id guardado, apaga-o depois de um instante.
private suspend fun clearCopiedAfterDelay(copiedMessageId: MutableState<Long?>) {
    // A null id returns at once; otherwise cleared after 1600 ms.
    if (copiedMessageId.value != null) {
        delay(1600)
        copiedMessageId.value = null
    }
}
