package app.albetro.ui6

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Lê o arquivo escolhido fora da thread principal. Se ele tiver conteúdo, marca a importação
 * como em andamento e processa nome e bytes no escopo do [ImportViewModel]. Senão, põe a
 * mensagem de erro em [state].
 */
class ImportFileCoroutine(
    private val viewModel: ImportViewModel,
    private val state: MutableState<String?>,
    private val context: Context,
    private val uri: Uri,
) {

    suspend operator fun invoke() {
        // Limpa o erro anterior antes de ler.
        state.value = null
        // Reading runs on the IO dispatcher so the main thread stays free. A null result and an
        // empty file both end in the same error message.
        val file: Pair<String, ByteArray>? = withContext(Dispatchers.IO) { ImportFileReader(context, uri)() }
        if (file != null && file.second.isNotEmpty()) {
            val nome = file.first
            val bytes = file.second
            viewModel.uiState.value = ImportUiState(fileName = nome, isLoading = true)
            // Processing runs in viewModelScope, so it outlives this caller. isLoading is set
            // first, so the screen shows progress before any bytes are handled.
            viewModel.viewModelScope.launch { viewModel.processFile(nome, bytes) }
        } else {
            state.value = "Não consegui ler o arquivo."
        }
    }
}
