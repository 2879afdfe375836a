/*
 * Stores one notification preference per kind: 0 enabled, 1 soundEnabled, 2 soundVolume, 3
 * quietHoursEnabled, 4 quietHoursEnd, and 5 or any other value quietHoursStart. Each goes through
 * repository.save with a one-key map. The value's runtime type must match the kind, or the cast
 * throws ClassCastException.
 */
package settings

import app.kiosk.TextActions
import app.albetro.ui.FormMutator
import app.albetro.ui2.SettingsCopyFunction

class PreferenceChangeHandler(private val repository: ConversationFilterParams, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        when (kind) {
            0 -> {
                val it = p0 as Boolean
                repository.save(mapOf("enabled" to it), SettingsCopyFunction(it, 27))
            }
            1 -> {
                val it = p0 as Boolean
                repository.save(mapOf("soundEnabled" to it), SettingsCopyFunction(it, 26))
            }
            2 -> {
                // Truncates the slider value down to a multiple of 10
                val it = ((p0 as Float) / 10).toInt() * 10
                // For example, a slider value of 47.6 becomes 4.76, then 4, then 40, which is the
                // value saved.
                repository.save(mapOf("soundVolume" to it), FormMutator(it, 10))
            }
            3 -> {
                val it = p0 as Boolean
                repository.save(mapOf("quietHoursEnabled" to it), SettingsCopyFunction(it, 25))
            }
            4 -> {
                val it = p0 as String
                repository.save(mapOf("quietHoursEnd" to it), TextActions(it, 25))
            }
            else -> {
                val it = p0 as String
                repository.save(mapOf("quietHoursStart" to it), TextActions(it, 24))
            }
        }
    }
}
