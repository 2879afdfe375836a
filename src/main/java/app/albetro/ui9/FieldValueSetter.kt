/*
 * Adapts a string callback to SettingsViewModel.updateState. Each value is wrapped in a
 * SettingsActionFunction whose numeric code is picked by kind.
 */
package app.albetro.ui9

import app.ponto.SettingsActionFunction

internal class FieldValueSetter(private val target: SettingsViewModel, private val kind: Int) : (String) -> Unit {
    override fun invoke(v: String) {
        // The codes do not follow kind order (1 sends 24, 2 sends 22, 6 sends 25), and any kind
        // outside 0 to 7 sends 29.
        when (kind) {
            0 -> target.updateState(SettingsActionFunction(v, 21))
            1 -> target.updateState(SettingsActionFunction(v, 24))
            2 -> target.updateState(SettingsActionFunction(v, 22))
            3 -> target.updateState(SettingsActionFunction(v, 23))
            4 -> target.updateState(SettingsActionFunction(v, 27))
            5 -> target.updateState(SettingsActionFunction(v, 26))
            6 -> target.updateState(SettingsActionFunction(v, 25))
            7 -> target.updateState(SettingsActionFunction(v, 28))
            else -> target.updateState(SettingsActionFunction(v, 29))
        }
    }
}
