/*
 * Writes one field of the business-hours draft, chosen by kind: 0 sets soundEnabled, 1 sets
 * unattendedMessage, 2 sets workStart, and any other kind sets customHours. Every write replaces
 * the whole state with a copy marked dirty and not saved, so even an unchanged value marks the
 * form as edited. Each kind expects the matching value type, a Boolean or a String, or the cast
 * fails.
 */
package ui.composable.lambda

import textutil.parseSettingValue

class SettingsFieldSetter(
    val owner: BusinessHoursViewModel,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val checked = value as Boolean
                val state = owner.state
                state.value = state.value.copy(
                    draft = state.value.draft.copy(soundEnabled = checked),
                    dirty = true,
                    saved = false,
                )
            }
            1 -> {
                val message = value as String
                val state = owner.state
                state.value = state.value.copy(
                    draft = state.value.draft.copy(unattendedMessage = message),
                    dirty = true,
                    saved = false,
                )
            }
            2 -> {
                val text = value as String
                val state = owner.state
                state.value = state.value.copy(
                    draft = state.value.draft.copy(workStart = text),
                    dirty = true,
                    saved = false,
                )
            }
            else -> {
                // Every kind above 2 comes here. The text is converted by parseSettingValue before
                // it is stored, unlike the other fields, which store the value as given.
                val text = value as String
                val state = owner.state
                state.value = state.value.copy(
                    draft = state.value.draft.copy(customHours = parseSettingValue(text)),
                    dirty = true,
                    saved = false,
                )
            }
        }
    }
}
