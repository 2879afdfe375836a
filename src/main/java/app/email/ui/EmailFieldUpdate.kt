/*
 * Applies one string value to a target picked by id, and the id also fixes the type the argument
 * must have. Id 0 strips HTML_TAG_PATTERN matches from the value and loads the result into a
 * WebView inside a fixed page. Ids 1 to 5 copy an EmailComposerState and ids 6 to 9 copy a
 * ChamadoForm, each with one field replaced. Any other id builds a RoleEditorViewModel from the
 * value. An argument of the wrong type throws ClassCastException.
 */
package app.email.ui

import android.webkit.WebView
import androidx.lifecycle.viewmodel.CreationExtras
import app.ticket.ChamadoForm
import team.members.ui.RoleEditorViewModel

internal class EmailFieldUpdate(
    private val value: String,
    val id: Int
) : Function1<Any, Any> {
    override fun invoke(arg: Any): Any {
        when (id) {
            0 -> {
                val webView = arg as WebView
                var body = value
                // Strip matches repeatedly (at most 64 passes) until none remain.
                repeat(64) {
                    if (!HTML_TAG_PATTERN.containsMatchIn(body)) {
                        // This only ends the current pass, so any later passes just repeat the
                        // check.
                        return@repeat
                    }
                    body = HTML_TAG_PATTERN.replace(body, "")
                }
                // The page's Content-Security-Policy allows no scripts, frames or form actions and
                // only inline styles, and it loads images only from data: and cid: URLs.
                val htmlPayload = """
    <!DOCTYPE html><html><head>
    <meta http-equiv="Content-Security-Policy" content="default-src 'none'; script-src 'none'; style-src 'unsafe-inline'; img-src data: cid:; form-action 'none'; base-uri 'none'; frame-src 'none'">
    <meta charset="utf-8">
    <meta name="viewport" content="width=device-width, initial-scale=1, maximum-scale=1">
    <style>
      html,body { margin:0; padding:0; }
      body { font-family:-apple-system,Roboto,'Segoe UI',sans-serif; font-size:15px; line-height:1.5; color:#1c1c1e; word-wrap:break-word; overflow-wrap:anywhere; -webkit-text-size-adjust:100%; }
      img { max-width:100% !important; height:auto !important; }
      table { max-width:100% !important; }
      a { color:#33B888; }
      * { max-width:100% !important; box-sizing:border-box; }
    </style></head><body>$body</body></html>
    """.trimIndent()
                webView.loadDataWithBaseURL(null, htmlPayload, "text/html", "UTF-8", null)
                return Unit
            }
            1 -> return (arg as EmailComposerState).copy(subject = value)
            2 -> return (arg as EmailComposerState).copy(body = value)
            3 -> return (arg as EmailComposerState).copy(bcc = value)
            4 -> return (arg as EmailComposerState).copy(to = value)
            5 -> return (arg as EmailComposerState).copy(cc = value)
            // Subject and details are cut to 200 and 4000 characters; severity and category are
            // stored as given.
            6 -> return (arg as ChamadoForm).copy(assunto = value.take(200))
            7 -> return (arg as ChamadoForm).copy(severidade = value)
            8 -> return (arg as ChamadoForm).copy(detalhes = value.take(4000))
            9 -> return (arg as ChamadoForm).copy(categoria = value)
            else -> {
                arg as CreationExtras
                return RoleEditorViewModel(value)
            }
        }
    }
}
