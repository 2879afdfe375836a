/*
 * Draws one chat bubble whose look depends on kind: kinds 0 and 1 put the text in a clickable
 * backdrop box with a zoomable, pannable label, and any other kind shows an action button. In
 * kinds 0 and 1, three remembered states are shared by the gesture handler and the label's
 * modifier. The class is itself the composable function, forwarding composer and flags to the
 * content lambda.
 */
package ai.chat

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.pelverix.ui.rememberTransformState
import app.albetro.chat.ServiceProvider
import app.email.ui.EmailToolbarLambdas
import app.functional.Alignment
import app.ui.ActionButton
import app.ui.graphics.AppTheme
import app.ui.graphics.Color2
import app.ui.image.TextLabel
import app.ui.layout.TextStyleDefaults

/**
 * kind picks the branch in content; only 0 and 1 get the box with the zoomable label, and every
 * other value falls to the button branch.
 */
internal class ChatBubbleContent(private val kind: Int, private val text: String, private val onClick: () -> Unit) : Function2<Composer, Int, Unit> {
    /**
     * This form fixes kind at 2, so it always takes the button branch, which draws nothing when
     * text is empty.
     */
    constructor(text: String, onClick: () -> Unit) : this(2, text, onClick)

    private val content: @Composable () -> Unit = {
        when (kind) {
            0 -> {
                // remember keeps these values across recompositions; scale starts at 1 and both
                // offsets at 0.
                val scale = remember { mutableStateOf(1f) }
                val tx = remember { mutableStateOf(0f) }
                val ty = remember { mutableStateOf(0f) }
                // The gesture action receives the same three states plus the kind, so its writes
                // reach the label below.
                val transformState = rememberTransformState(remember { ZoomPanGestureAction(scale, tx, ty, 0) })
                Box(modifier = androidx.compose.foundation.a_2.h(androidx.compose.foundation.a_2.b(c_2.c, Color2.backdrop, AppTheme.shape), remember { ServiceProvider(8) }, onClick), contentAlignment = Alignment.content) {
                    // The label's modifier reads scale twice and tx and ty while composing, then
                    // attaches the transform state, so gestures and drawing share the same values.
                    TextLabel(text, null, androidx.compose.foundation.gestures.a_2.d(androidx.compose.ui.graphics.a_2.b(c_2.c, scale.value, scale.value, 0f, tx.value, ty.value, 0f, 0f, null, false, 131044), transformState), style = TextStyleDefaults.standard)
                }
            }
            1 -> {
                val scale = remember { mutableStateOf(1f) }
                val tx = remember { mutableStateOf(0f) }
                val ty = remember { mutableStateOf(0f) }
                val transformState = rememberTransformState(remember { ZoomPanGestureAction(scale, tx, ty, 1) })
                // Unlike kind 0, this click modifier gets no remembered ServiceProvider, and the
                // label below keeps its default text style.
                Box(modifier = androidx.compose.foundation.a_2.f(androidx.compose.foundation.a_2.b(c_2.c, Color2.backdrop, AppTheme.shape), false, null, onClick, 7), contentAlignment = Alignment.content) {
                    TextLabel(text, null, androidx.compose.foundation.gestures.a_2.d(androidx.compose.ui.graphics.a_2.b(c_2.c, scale.value, scale.value, 0f, tx.value, ty.value, 0f, 0f, null, false, 131044), transformState))
                }
            }
            else -> if (text.length > 0) { ActionButton(onClick, content = EmailToolbarLambdas.buttonContent) }
        }
    }

    // A composable lambda is compiled to a function of the composer and its change flags.
    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    override fun invoke(p1: Composer, p2: Int) {
        (content as (Composer, Int) -> Unit).invoke(p1, p2)
    }
}
