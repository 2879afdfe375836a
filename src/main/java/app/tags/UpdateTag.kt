/*
 * Saves a tag's new name and color. If the call throws, it puts the given tag back in the view
 * model's list with a failure notice. On success, it leaves the state alone.
 */
package app.tags

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.tags.ServerTag
import app.albetro.feature.tags.UpdateTagRequest

/** Salva nome e cor da etiqueta; se falhar, repõe `tag` na lista. */
class UpdateTag(
    private val viewModel: TagsViewModel,
    private val tagId: Int,
    private val newTagName: String,
    private val color: String,
    private val tag: ServerTag
) {

    suspend operator fun invoke() {
        try {
            ApiClient.tags.updateTag(tagId, UpdateTagRequest(name = newTagName, color = color))
        } catch (error: Throwable) {
            // Throwable is caught, so any error, not just network errors, restores `tag`.
            viewModel.updateTagInState(
                tag,
                PorQueFalhou.descrever(error, "salvar a etiqueta"),
            )
        }
    }
}
