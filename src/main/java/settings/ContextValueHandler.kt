/*
 * Receives a string value and passes it to showTimePicker with a save handler: kind 0 saves it as
 * quietHoursStart, and any other kind saves it as quietHoursEnd.
 */
package settings

import android.content.Context

class ContextValueHandler(private val context: Context, private val repository: ConversationFilterParams, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        when (kind) {
            0 -> {
                val it = p0 as String
                showTimePicker(context, it, PreferenceChangeHandler(repository, 5))
            }
            else -> {
                val it = p0 as String
                showTimePicker(context, it, PreferenceChangeHandler(repository, 4))
            }
        }
    }
}
