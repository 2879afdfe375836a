package app.albetro.model

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Reads the picked file off the main thread and hands its name and bytes to the view model for import. */
suspend fun fileImportCoroutine(viewModel: ChannelSearchViewModel, statusState: MutableState<String?>, context: Context, uri: Uri) {
    // Clears any earlier read error before trying again.
    statusState.value = null
    val arquivo = withContext(Dispatchers.IO) { readPickedFile(context, uri) }
    // An empty file is reported the same way as an unreadable one.
    if (arquivo != null && arquivo.second.isNotEmpty()) {
        val nome = arquivo.first
        val bytes = arquivo.second
        viewModel.importState.value = CsvImportState(arquivo = nome, carregando = true)
        // Import runs in viewModelScope, not in the caller's scope, after the loading state is
        // already shown.
        viewModel.viewModelScope.launch { viewModel.importCsv(nome, bytes) }
    } else {
        statusState.value = "Não consegui ler o arquivo."
    }
}
