// Stand-in for androidx.compose.foundation.text.KeyboardActions in its $default form: the callers
// leave all but the send action to their defaults (mask 31), so real is KeyboardActions(onSend).
package o0

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions

@Suppress("UNCHECKED_CAST")
class b0_2(onDone: Function1<*, *>?, onGo: Function1<*, *>?, onSend: Function1<*, *>?, defaults: Int) {
    val real: KeyboardActions = KeyboardActions(
        onDone = if (defaults and 1 != 0) null else onDone as (KeyboardActionScope.() -> Unit)?,
        onGo = if (defaults and 2 != 0) null else onGo as (KeyboardActionScope.() -> Unit)?,
        onSend = onSend as (KeyboardActionScope.() -> Unit)?,
    )
}
