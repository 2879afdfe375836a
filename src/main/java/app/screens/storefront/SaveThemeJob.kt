/*
 * Saves the theme through the API and, on success, reloads the site before clearing the theme
 * draft. On failure the draft stays and the error goes into sectionError.
 */
package app.screens.storefront

import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.storefront.StorefrontTheme
import app.albetro.feature.storefront.editor.UpdateThemeBody

/**
 * Persiste o tema e traz o site remontado.
 */
internal suspend fun TemplateEditorViewModel.saveThemeJob(theme: StorefrontTheme) {
    state.value = state.value.copyWith(themeSaving = true, sectionError = null)
    val siteId = state.value.siteId
    runCatching { siteSource.api.updateTheme(siteId, UpdateThemeBody(theme = theme)) }
        .onSuccess {
            fetchSite()
            // themeDirty and themeDraft are cleared only after fetchSite has been called.
            state.value = state.value.copyWith(themeDirty = false, themeDraft = null, themeSaving = false)
        }
        .onFailure {
            state.value = state.value.copyWith(
                themeSaving = false,
                sectionError = PorQueFalhou.descrever(it, "salvar o tema"),
            )
        }
}
