/*
 * Draws the inside of a text button as one of a few fixed labels, with a back arrow before
 * "Voltar", chosen by kind. The companion keeps one shared instance per kind, and kinds 0 and 4,
 * as well as 2 and 3, draw the same content.
 */
package app.forms

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

class TextButtonContent(val kind: Int) {
    @Composable
    fun RowScope.Content() {
        when (kind) {
            0 -> {
                app.ui.Text("Cancelar")
            }
            1 -> {
                // An 18 dp arrow followed by a 4 dp gap separates the icon from the label.
                app.ui.Icon(app.albetro.ui4.ArrowBackIcons.createArrowBack(), null, app.functional.Modifier.size(18.dp))
                androidx.compose.foundation.layout.Spacer(app.functional.Modifier.width(4.dp))
                app.ui.Text("Voltar")
            }
            2 -> {
                app.ui.Text("Tentar de novo")
            }
            3 -> {
                app.ui.Text("Tentar de novo")
            }
            else -> {
                app.ui.Text("Cancelar")
            }
        }
    }

    companion object {
        val CANCEL: TextButtonContent = TextButtonContent(0)
        val BACK: TextButtonContent = TextButtonContent(1)
        val RETRY: TextButtonContent = TextButtonContent(2)
        val RETRY_ALT: TextButtonContent = TextButtonContent(3)
        val CANCEL_ALT: TextButtonContent = TextButtonContent(4)
    }
}
