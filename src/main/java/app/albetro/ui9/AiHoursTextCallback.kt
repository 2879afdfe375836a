/*
 * Opens a time picker seeded with the current text. The picked value goes to the start time for
 * index 0 and to the timezone for any other index.
 */
package app.albetro.ui9

import android.content.Context

class AiHoursTextCallback(private val context: Context, private val viewModel: AiSettingsViewModel, private val fieldIndex: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val it = p1 as String
        when (fieldIndex) {
            0 -> showTimePicker(context, it, AiHoursFieldUpdater(viewModel, 1))
            else -> showTimePicker(context, it, AiHoursFieldUpdater(viewModel, 2))
        }
    }
}
