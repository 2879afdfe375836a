package app.tags

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.tags.ScopeTagRequest
import app.albetro.feature.tags.ServerTag

/**
 * Aplica uma mudança parcial de módulos da etiqueta; se falhar, repõe `tag` na lista.
 */
class UpdateTagModules(
    private val viewModel: TagsViewModel,
    private val tagId: Int,
    private val request: ScopeTagRequest,
    private val tag: ServerTag
) {

    suspend operator fun invoke() {
        // On success the state is left untouched. On failure, `tag` replaces the entry with the
        // same id and the error message is shown.
        try {
            ApiClient.tags.updateTagScope(tagId, request)
        } catch (error: Throwable) {
            viewModel.updateTagInState(
                tag,
                PorQueFalhou.descrever(error, "mudar os módulos da etiqueta"),
            )
        }
    }
}
