/*
 * Wraps a section's title and content as a Function3 so it can be handed over as a column-content
 * lambda taking scope, composer and changed. The composable body is built once per instance.
 * invoke ignores the scope, casts the body to Function2, calls it with the given composer and
 * changed value, and returns Unit. The id parameter is accepted but not kept.
 */
package app.albetro.callbacks

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** The inside of a section card of the SMS central: its [title], then its [content]. */
class SectionCardContent(
    private val title: String,
    @Suppress("UNUSED_PARAMETER") id: Int,
    private val content: K0.e_2,
) : Function3<Any?, Any?, Any?, Any?> {

    private val body: @Composable () -> Unit = {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(title, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
            // The content receives the composer that is current inside this body, with a changed
            // value of 0.
            content.invoke(currentComposer, 0)
        }
    }

    /** The card's column content: (scope, composer, changed). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (body as Function2<Any?, Any?, Any?>).invoke(composer, changed)
        // Function3 needs a result, so Unit is returned.
        return Unit
    }
}
