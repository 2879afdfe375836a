/*
 * Callback whose kind selects the view-model action: 0 reloads the inbox ignoring the value, 1
 * stores it as search text, others pass it to updateDetail.
 */
package app.albetro.posvenda

import app.ponto.SettingsActionFunction

class FieldCallbacks(private val owner: PosVendaInboxViewModel, private val kind: Int) : Function1<Any, Unit> {

    override fun invoke(value: Any) {
        when (kind) {
            0 -> owner.loadInbox()
            1 -> {
                // Text longer than 100 characters keeps only its first 100.
                val f = (value as String).take(100)
                val handle = owner.uiState
                handle.value = handle.value.copy(search = f)
            }
            else -> owner.updateDetail(SettingsActionFunction(value as String, 1))
        }
    }
}
