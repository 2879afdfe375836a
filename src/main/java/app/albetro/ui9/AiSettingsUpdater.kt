package app.albetro.ui9

import app.albetro.feature.settings.AiOperatingHours
import app.albetro.feature.settings.AiSettingsPayload

/**
 * The change that [AiSettingsViewModel.updateSettings] shows at once on the loaded settings, before
 * the patch is saved. Written from its one call (variant 0, the operating hours): it puts [value] in
 * as the operating hours.
 */
internal class AiSettingsUpdater(private val variant: Int, private val value: Any?) : (AiSettingsPayload) -> AiSettingsPayload {
    override fun invoke(settings: AiSettingsPayload): AiSettingsPayload =
        settings.copy(operatingHours = value as AiOperatingHours?)
}
