/*
 * Renders one of three option pickers chosen by index, listing the first element of each
 * VideoPrepDefaults pair and forwarding taps to the matching view model handler.
 */
package app.albetro.ui3

import androidx.compose.runtime.Composable
import app.albetro.ui4.OpcoesSelecao

private class FilterSectionContent(private val viewModel: PresetStudioViewModel, private val index: Int) {

    @Composable
    operator fun invoke() {
        // Any index other than 0 or 1, including negatives, shows the preset picker.
        when (index) {
            0 -> OpcoesSelecao(
                "CÂMERA", VideoPrepDefaults.cameraMovements.map { it.first },
                onTocar = viewModel::onCameraChange,
            )

            1 -> OpcoesSelecao(
                "ESTILO", VideoPrepDefaults.styles.map { it.first },
                onTocar = viewModel::onStyleChange,
            )

            else -> OpcoesSelecao(
                "ONDE VAI SAIR", VideoPrepDefaults.presets.map { it.first },
                onTocar = viewModel::onPresetChange,
            )
        }
    }
}
