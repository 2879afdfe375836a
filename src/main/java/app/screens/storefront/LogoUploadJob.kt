/*
 * Runs a logo upload for the template editor. It marks the state busy, uploads off the main
 * thread, then either stores the returned URL in the theme draft or records a described error.
 */
package app.screens.storefront

import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TemplateEditorViewModel.uploadLogo(bytes: ByteArray) {
    state.value = state.value.copy(error = null, actionBusy = true)
    runCatching { withContext(Dispatchers.IO) { uploadAsset(bytes) } }
        .onSuccess { url ->
            val theme = (state.value.themeDraft ?: TemplateEditorViewModel.defaultTheme()).copy(logoUrl = url)
            state.value = state.value.copy(themeDraft = theme, actionBusy = false)
        }
        .onFailure { e ->
            state.value = state.value.copy(actionBusy = false, error = PorQueFalhou.descrever(e, "enviar o logo"))
        }
}
