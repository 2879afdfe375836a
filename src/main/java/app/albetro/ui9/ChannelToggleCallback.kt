/*
 * Opens the quiet-hours picker with the current string. The result goes to a
 * NotificationToggleLambda, built with 5 for index 0 and with 4 for any other index.
 */
package app.albetro.ui9

import android.content.Context

class ChannelToggleCallback(private val context: Context, private val viewModel: NotificationPreferencesViewModel, private val handlerIndex: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val it = p1 as String
        when (handlerIndex) {
            0 -> showQuietHoursPicker(context, it, NotificationToggleLambda(5, viewModel))
            else -> showQuietHoursPicker(context, it, NotificationToggleLambda(4, viewModel))
        }
    }
}
