/*
 * Routes one edited value from the AI settings screen into the view model, choosing the target by
 * the index fixed at construction. Indexes 0 to 2 rebuild the operating hours from their current
 * value and save them. The other indexes send a one-entry settings map and an updater built from
 * the same value.
 */
package app.albetro.ui9

import actions.IndexedUpdater
import app.albetro.ui3.SettingFlagUpdater

class AiHoursFieldUpdater(private val viewModel: AiSettingsViewModel, private val fieldIndex: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (fieldIndex) {
            // Each hours branch copies the current hours, so only one field changes. p1 must be a
            // Boolean here, or the cast throws.
            0 -> viewModel.saveOperatingHours(viewModel.getOperatingHours().copy(enabled = p1 as Boolean))
            1 -> viewModel.saveOperatingHours(viewModel.getOperatingHours().copy(startTime = p1 as String))
            2 -> viewModel.saveOperatingHours(viewModel.getOperatingHours().copy(timezone = p1 as String))
            3 -> {
                val intValue = p1 as Int
                viewModel.updateSettings(mapOf("missionTemplateCount" to intValue), IndexedUpdater(intValue, 14))
            }
            4 -> {
                val booleanValue = p1 as Boolean
                viewModel.updateSettings(mapOf("missionPersonalizePerContact" to booleanValue), SettingFlagUpdater(booleanValue, 23))
            }
            5 -> {
                val intValue2 = p1 as Int
                viewModel.updateSettings(mapOf("defaultMaxContacts" to intValue2), IndexedUpdater(intValue2, 12))
            }
            else -> {
                // Every index outside 0 to 5 lands here, so it writes approvalExpiryHours and
                // needs an Int.
                val intValue3 = p1 as Int
                viewModel.updateSettings(mapOf("approvalExpiryHours" to intValue3), IndexedUpdater(intValue3, 13))
            }
        }
    }
}
