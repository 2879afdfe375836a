/*
 * Routes one UI callback value to the video scenes view model, and kind picks the action. Kinds 0
 * and 1 take prompt text. Kinds 2 and 3 take an index and append the chosen camera movement or
 * style. Any other kind takes a preset index.
 */
package app.albetro.ui3

internal class ClickHandler(
    private val owner: VideoScenesViewModel,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val value = value as String
                owner.uiState.value = owner.uiState.value.copy(negativePrompt = value)
            }
            1 -> {
                val value = value as String
                owner.setPrompt(value)
            }
            2 -> {
                val value = value as Int
                val cameraMovement = VideoPrepDefaults.cameraMovements[value].second
                owner.appendToPrompt(cameraMovement)
            }
            3 -> {
                val value = value as Int
                val style = VideoPrepDefaults.styles[value].second
                owner.appendToPrompt(style)
            }
            else -> {
                val value = value as Int
                // The preset's aspect and duration go through the resolvers with the selected
                // capabilities before being stored. A value of the wrong type, or an index out of
                // range, throws.
                val (_, aspect, requestedDuration) = VideoPrepDefaults.presets[value]
                val capabilities = owner.uiState.value.selectedCapabilities()
                owner.uiState.value = owner.uiState.value.copy(
                    aspectRatio = VideoPrepDefaults.resolveAspectRatio(capabilities, aspect),
                    durationSeconds = VideoPrepDefaults.resolveDuration(capabilities, requestedDuration),
                )
            }
        }
    }
}
