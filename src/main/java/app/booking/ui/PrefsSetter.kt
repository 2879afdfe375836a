/*
 * Turns a key and value into a settings update on the view model, choosing the updater by kind.
 * Kind 0 treats the value as a Boolean, while kinds 1 and above treat it as a String and pass 6 or
 * 7 respectively.
 */
package app.booking.ui

import F3.SettingFlagUpdater
import P3.SettingsActionFunction

class PrefsSetter(
    val store: BookingViewModel,
    val kind: Int,
) : Function2<String, Any?, Unit> {
    override fun invoke(key: String, value: Any?) {
        when (kind) {
            0 -> {
                // A value that is null or of the wrong type makes this cast throw.
                val enabled = value as Boolean
                store.updateSetting(key, SettingFlagUpdater(enabled, 18))
            }

            1 -> {
                val text = value as String
                store.updateSetting(key, SettingsActionFunction(text, 6))
            }

            else -> {
                val text = value as String
                store.updateSetting(key, SettingsActionFunction(text, 7))
            }
        }
    }
}
