/*
 * Immutable snapshot of the rule list screen: the rules, a loading flag and an optional error.
 */
package app.camera.rules

import app.albetro.feature.camerarecordingrules.CameraRecordingRule

data class CameraElroDexUiState(
    val rules: List<CameraRecordingRule>,
    val isLoading: Boolean,
    val error: String?,
)
