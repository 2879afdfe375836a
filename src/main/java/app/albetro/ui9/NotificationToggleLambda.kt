/*
 * Dispatches on kind to a single preference field: 0 enabled, 1 soundEnabled, 2 soundVolume, 3
 * quietHoursEnabled, 4 quietHoursEnd, and any other kind quietHoursStart. Each branch casts value
 * to that field's type, so a mismatched value throws ClassCastException. It then calls
 * updatePreferences with a one-key map and a copy lambda that sets the same field.
 */
package app.albetro.ui9

class NotificationToggleLambda(
    private val kind: Int,
    private val viewModel: NotificationPreferencesViewModel,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val enabled = value as Boolean
                viewModel.updatePreferences(mapOf("enabled" to enabled)) { it.copy(enabled = enabled) }
            }
            1 -> {
                val enabled = value as Boolean
                viewModel.updatePreferences(mapOf("soundEnabled" to enabled)) { it.copy(soundEnabled = enabled) }
            }
            2 -> {
                // Snap the slider value to steps of 10.
                val volume = ((value as Float) / 10).toInt() * 10
                viewModel.updatePreferences(mapOf("soundVolume" to volume)) { it.copy(soundVolume = volume) }
            }
            3 -> {
                val enabled = value as Boolean
                viewModel.updatePreferences(mapOf("quietHoursEnabled" to enabled)) { it.copy(quietHoursEnabled = enabled) }
            }
            4 -> {
                val time = value as String
                viewModel.updatePreferences(mapOf("quietHoursEnd" to time)) { it.copy(quietHoursEnd = time) }
            }
            else -> {
                val time = value as String
                viewModel.updatePreferences(mapOf("quietHoursStart" to time)) { it.copy(quietHoursStart = time) }
            }
        }
    }
}
