/*
 * Fetches a message's full detail and fills in its body, recipients and attachments. It only does
 * this while that same message is still open. On failure it records a readable error instead.
 */
package app.email.ui

import app.albetro.core.net.PorQueFalhou
import app.albetro.ui4.EmailAddressUtils
import java.util.concurrent.CancellationException

internal class LoadMessageBodyAction(
    private val viewModel: MailViewModel,
    private val request: EmailMessage,
) {
    suspend operator fun invoke() {
        // The HTML body is kept only when it is non-blank and contains a common tag such as p or
        // br. Otherwise the reader gets text alone.
        runCatching {
            MailViewModel.emailApi(viewModel).getEmailDetail(request.accountId, request.id)
        }.onSuccess { response ->
            val bodyHtml = response.htmlBody
                ?.takeIf { it.isNotBlank() }
                ?.takeIf { html -> Regex("<(html|body|div|table|p|br|a|img|span|td|tr|h[1-6]|ul|ol|li|strong|b|font)[ >/]", RegexOption.IGNORE_CASE).containsMatchIn(html) }
            // Text prefers the server's plain body, then a tag-stripped HTML copy, then the
            // snippet. The HTML copy drops script and style blocks, ends lines at br and div and
            // paragraphs at p, and collapses blank runs. Entities are decoded with &amp; last, so
            // "&amp;lt;" ends as "&lt;" rather than "<".
            val bodyText = response.body?.takeIf { it.isNotBlank() }
                ?: response.htmlBody?.takeIf { it.isNotBlank() }?.let { html ->
                    html
                        .replace(Regex("(?is)<(script|style)[^>]*>.*?</\\1>"), " ")
                        .replace(Regex("(?i)<br\\s*/?>"), "\n")
                        .replace(Regex("(?i)</p>"), "\n\n")
                        .replace(Regex("(?i)</div>"), "\n")
                        .replace(Regex("<[^>]+>"), "")
                        .replace("&nbsp;", " ")
                        .replace("&lt;", "<")
                        .replace("&gt;", ">")
                        .replace("&quot;", "\"")
                        .replace("&#39;", "'")
                        .replace("&amp;", "&")
                        .replace(Regex("\n{3,}"), "\n\n")
                        .trim()
                } ?: request.snippet

            // A response for a message that has since been closed or replaced is dropped.
            val currentOpen = viewModel.state.value.openMessage?.takeIf { it.id == request.id } ?: return@onSuccess
            // To keeps the known recipients when the server list splits to nothing. Cc is replaced
            // whenever present, even if empty.
            val resolvedOpen = currentOpen.copy(
                toAddresses = response.to?.let(EmailAddressUtils::splitToList)?.takeIf { it.isNotEmpty() } ?: currentOpen.toAddresses,
                ccAddresses = response.cc?.let(EmailAddressUtils::splitToList) ?: currentOpen.ccAddresses,
            )
            // Blank text falls back to the "(sem conteúdo)" placeholder.
            viewModel.state.value = viewModel.state.value.copy(
                openMessage = resolvedOpen,
                openBodyText = bodyText.orEmpty().ifBlank { "(sem conteúdo)" },
                openBodyHtml = bodyHtml,
                openAttachments = response.attachments ?: emptyList(),
                isLoadingBody = false,
            )
        }.onFailure { error ->
            if (error is CancellationException) throw error
            // Cancellation is rethrown above so it never shows as an error. Other failures update
            // state only while the matching message is still open.
            val currentOpen = viewModel.state.value.openMessage.takeIf { it?.id == request.id }
            if (currentOpen != null) {
                viewModel.state.value = viewModel.state.value.copy(
                    isLoadingBody = false,
                    bodyError = PorQueFalhou.descrever(error, "abrir o corpo do e-mail"),
                )
            }
        }
    }
}
