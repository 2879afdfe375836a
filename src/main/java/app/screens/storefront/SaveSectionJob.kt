package app.screens.storefront

import app.albetro.core.net.PorQueFalhou

/**
 * Persiste as props de um bloco. A árvore é atualizada com as props do
 * `section` devolvido quando existem, caindo nas props enviadas quando a
 * resposta vem sem elas.
 */
internal suspend fun TemplateEditorViewModel.saveSectionJob(
    editorState: SectionEditorUiState,
    sectionId: String,
    props: Map<String, Any?>,
) {
    state.value = state.value.copyWith(sectionSaving = true, sectionError = null)
    runCatching { siteSource.patchSection(editorState.siteId, sectionId, props) }
        .onSuccess { updated ->
            val persisted = updated?.props ?: props
            // Only the section with the matching id changes; if none matches, the list stays the
            // same but dirty is still cleared.
            val sections = state.value.sections.map { s ->
                if (s.id == sectionId) s.copy(props = persisted) else s
            }
            state.value = state.value.copyWith(sectionSaving = false, sections = sections, dirty = false)
        }
        .onFailure {
            state.value = state.value.copyWith(
                sectionSaving = false,
                sectionError = PorQueFalhou.descrever(it, "salvar a seção"),
            )
        }
}
