/*
 * Patches a section's props and writes the result into the matching local section. It uses the
 * server's props, or the sent map when the server returns none. On failure it restores prev's
 * props and records an error, and busy is never touched.
 */
package app.screens.storefront

import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.storefront.StorefrontSection
import kotlinx.coroutines.CoroutineScope

/**
 * Salva as props de uma seção. Se o servidor recusar, devolve à seção as
 * props anteriores no estado local.
 */
internal suspend fun CoroutineScope.saveSectionText(
    viewModel: TemplateEditorViewModel,
    sectionId: String,
    info: HashMap<String, Any?>,
    prev: StorefrontSection,
    ) {
    val state = viewModel._state
    // The try yields null on success or the caught throwable, so the rollback runs outside it.
    val err =
        try {
            val updated = viewModel.siteSource.patchSection(state.value.siteId, sectionId, info)
            val resolved = updated?.props ?: info
            state.value =
                state.value.copyWith(
                    sections =
                        state.value.sections.map { s ->
                            if (s.id == sectionId) {
                                s.copy(props = resolved)
                            } else {
                                s
                            }
                        },
                )
            null
        } catch (err: Throwable) {
            err
        }
    if (err != null) {
        // The rollback happens only when the section still holds exactly the sent map, so a
        // section whose props have changed since is left as is.
        state.value =
            state.value.copyWith(
                sections =
                    state.value.sections.map { s ->
                        if (s.id == sectionId && s.props == info) s.copy(props = prev.props) else s
                    },
                error = PorQueFalhou.descrever(err, "salvar o texto"),
            )
    }
}
