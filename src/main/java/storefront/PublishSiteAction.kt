/*
 * Switches a storefront site's publication: an already published site is taken offline with one
 * request, otherwise a publish job is started and handed to a poller that reports its outcome.
 * Both paths first clear the error and raise isCheckingDomain, and each outcome handled below
 * lowers that flag again. On success, StorefrontViewModel.updateSite swaps the site in the list
 * and in the selection, with status "draft" or "published". Failures become a Portuguese message
 * in state.error.
 */
package storefront

import kotlinx.coroutines.Dispatchers
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.storefront.PublishSiteBody
import app.albetro.feature.storefront.StorefrontSite
import app.albetro.ui9.ItemIdMapper
import app.publish.ConnectionLost
import app.publish.PublishFailed
import app.publish.PublishStatusPoller
import app.publish.PublishSuccess
import kotlinx.coroutines.withContext

/**
 * Publica o site e acompanha o job por [PublishStatusPoller]; um site já publicado
 * é tirado do ar. O estado da tela reflete o desfecho.
 */
internal class PublishSiteAction(
    private val viewModel: StorefrontViewModel,
    private val site: StorefrontSite,
) {
    suspend operator fun invoke() {
        // The error is cleared before the request starts, so a message from an earlier attempt is
        // not shown during the new one.
        viewModel.state.value = viewModel.state.value.copy(error = null, isCheckingDomain = true)
        if (site.isPublished) unpublish() else publish()
    }

    private suspend fun unpublish() {
        runCatching { ApiClient.storefront.unpublishSite(site.id) }
            .onSuccess {
                StorefrontViewModel.updateSite(viewModel, site.copy(status = "draft"))
                viewModel.state.value = viewModel.state.value.copy(isCheckingDomain = false)
            }
            .onFailure { e ->
                viewModel.state.value = viewModel.state.value.copy(
                    error = PorQueFalhou.descrever(e, "despublicar a loja"),
                    isCheckingDomain = false,
                )
            }
    }

    private suspend fun publish() {
        // runCatching keeps a network failure from escaping, and jobId is read only when the call
        // succeeded.
        val accepted = runCatching { ApiClient.storefront.publishSite(site.id, PublishSiteBody()).jobId }
        // A blank id is treated the same as a missing one, because there is no job to poll.
        val jobId = accepted.getOrNull()?.takeUnless { it.isBlank() }
        if (jobId == null) {
            // A thrown exception is described by PorQueFalhou for "publicar a loja". A successful
            // call that returned a jobId of "" has no exception, so the fixed message about the
            // missing job is used.
            val motivo = accepted.exceptionOrNull()?.let { PorQueFalhou.descrever(it, "publicar a loja") }
                ?: "Não foi possível publicar a loja: o servidor não devolveu o job da publicação."
            viewModel.state.value = viewModel.state.value.copy(error = motivo, isCheckingDomain = false)
            return
        }
        // The PublishStatusPoller instance is the block that withContext runs on Dispatchers.IO,
        // and its return value is the outcome matched below.
        when (val desfecho = withContext(
            Dispatchers.IO,
            PublishStatusPoller(viewModel.repository, site.id, jobId, ItemIdMapper(14)),
        )) {
            PublishSuccess -> {
                StorefrontViewModel.updateSite(viewModel, site.copy(status = "published"))
                viewModel.state.value = viewModel.state.value.copy(isCheckingDomain = false)
            }
            is PublishFailed -> viewModel.state.value =
                viewModel.state.value.copy(error = desfecho.phrase, isCheckingDomain = false)
            // The site's status is left untouched here, because the message says the job may still
            // finish on the server.
            ConnectionLost -> viewModel.state.value = viewModel.state.value.copy(
                error = "A conexão caiu e a publicação segue no servidor — o status aparece ao reabrir a loja.",
                isCheckingDomain = false,
            )
        }
    }
}
