/*
 * Adapts one-argument callbacks into editor state changes, chosen by kind. Kinds 0 to 2 set the
 * theme draft's primary color, font family and base font size. Kind 3 sets the customHeight prop.
 * Any other kind records publish progress and phase.
 */
package app.screens.storefront

import app.publish.PublishProgress

class ThemeEditorCallback(private val viewModel: TemplateEditorViewModel, private val kind: Int) : (Any?) -> Unit {
    /**
     * p1 must be non-null and of the type the kind expects, or the call throws.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> viewModel.state.value = viewModel.state.value.copy(themeDraft = (viewModel.state.value.themeDraft ?: TemplateEditorViewModel.defaultTheme()).copy(primaryColor = p1!! as String))
            1 -> viewModel.state.value = viewModel.state.value.copy(themeDraft = (viewModel.state.value.themeDraft ?: TemplateEditorViewModel.defaultTheme()).copy(fontFamily = p1!! as String))
            2 -> viewModel.state.value = viewModel.state.value.copy(themeDraft = (viewModel.state.value.themeDraft ?: TemplateEditorViewModel.defaultTheme()).copy(baseFontSize = p1!! as String))
            3 -> {
                val height = (p1!! as Int)
                // A height of 240 is stored as 240L; zero or negative heights are stored as 0L.
                viewModel.setCustomValue((height.takeIf { it > 0 }?.toLong() ?: 0L), "customHeight")
            }
            else -> {
                val progress = p1!! as PublishProgress
                viewModel.state.value = viewModel.state.value.copy(publishProgress = progress.fraction, publishFase = progress.phase)
            }
        }
    }
}
