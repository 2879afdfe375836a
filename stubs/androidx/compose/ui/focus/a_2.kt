// Stand-in for androidx.compose.ui.focus.FocusRequesterModifierKt: a is Modifier.focusRequester (the
// requester under its T0.o_2 stand-in).
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic fun a(modifier: Modifier, focusRequester: T0.o_2): Modifier = modifier.focusRequester(focusRequester.real)
}
