/*
 * Runs one of three screen actions chosen by option: 0 opens MainActivity, 1 opens the default
 * messaging app, and any other value clears the local pairing preferences. Launch failures and the
 * pairing wipe are reported through ErrorEvent.anotar with the shared message state, so the caller
 * gets text instead of a crash.
 */
package app.albetro.telefonia

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentActivity
import app.albetro.MainActivity
import promo.ErrorEvent

class OpenAppAction(
    private val context: FragmentActivity,
    private val messageState: MutableState<String>,
    private val option: Int,
) : () -> Unit {
    override fun invoke() {
        when (option) {
            0 -> {
                try {
                    context.startActivity(
                        Intent(context, MainActivity::class.java)
                    )
                } catch (t: Throwable) {
                    // Only the exception message is kept here; a null message shows as the text
                    // null.
                    ErrorEvent.anotar(context, messageState, buildString {
                        append("login não abriu: ")
                        append(t.message.toString())
                    })
                }
            }

            1 -> {
                try {
                    // The selector asks the system for whatever app handles the messaging
                    // category, so no package name is fixed; if none exists startActivity throws
                    // and the catch below reports it.
                    context.startActivity(
                        Intent.makeMainSelectorActivity(
                            Intent.ACTION_MAIN,
                            Intent.CATEGORY_APP_MESSAGING,
                        )
                    )
                } catch (t: Throwable) {
                    ErrorEvent.anotar(context, messageState, buildString {
                        append("o app de Mensagens não abriu: ")
                        // Unlike option 0, this message also includes the exception's class name.
                        append(t.javaClass.simpleName)
                        append(": ")
                        append(t.message.toString())
                    })
                }
            }

            else -> {
                // Only the local pairing is wiped; the server side stays until revoked.
                context.getSharedPreferences("boom.telefonia.aparelho", Context.MODE_PRIVATE)
                    .edit()
                    .clear()
                    .apply()
                ErrorEvent.anotar(context, messageState, buildString {
                    append(
                        "pareamento local esquecido (a linha no servidor segue até ser revogada na web)"
                    )
                })
            }
        }
    }
}
