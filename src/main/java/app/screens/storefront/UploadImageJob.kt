/*
 * Uploads image bytes on the IO dispatcher and stores the returned URL in the draft props under
 * the given key, marking the draft dirty. uploadingKey names the pending field until either
 * outcome clears it.
 */
package app.screens.storefront

import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun TemplateEditorViewModel.uploadImageJob(key: String, imageBytes: ByteArray) {
    state.value = state.value.copyWith(uploadingKey = key, sectionError = null)
    runCatching {
        withContext(Dispatchers.IO) { siteSource.uploadImage(imageBytes) }
    }
        .onSuccess { url ->
            val props = HashMap(state.value.draftProps.orEmpty())
            // The URL is written into a copy, so the earlier state's map is not changed.
            props[key] = url
            state.value = state.value.copyWith(uploadingKey = null, draftProps = props, dirty = true)
        }
        .onFailure {
            state.value = state.value.copyWith(
                uploadingKey = null,
                sectionError = PorQueFalhou.descrever(it, "enviar a imagem"),
            )
        }
}
