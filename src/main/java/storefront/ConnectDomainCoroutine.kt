/*
 * Connects a custom domain to a storefront site through the storefront API and writes the outcome
 * into the view model's state. On success the site is updated and the returned status is stored.
 * On an HTTP failure the error body is read for the DNS record the server requires. When that
 * record is complete it is shown to the user; otherwise an error message is built from the
 * rejection or from the throwable.
 */
package storefront

import app.albetro.core.net.ApiClient
import app.albetro.core.net.MensagemDoServidor
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.storefront.ConnectDomainBody
import app.albetro.feature.storefront.StorefrontSite

suspend fun connectDomainCoroutine(
    viewModel: StorefrontViewModel,
    site: StorefrontSite,
    domain: String,
) {
    viewModel.state.value = viewModel.state.value.copy(error = null, isConnectingDomain = true)
    // runCatching catches every throwable from the call, so both HTTP and network failures reach
    // onFailure instead of escaping this function.
    val result = runCatching {
        ApiClient.storefront.connectCustomDomain(
            site.id,
            ConnectDomainBody(domain),
        )
    }
    result
        .onSuccess { status ->
            StorefrontViewModel.updateSite(
                viewModel,
                site.copy(customDomain = status.hostname ?: domain),
            )
            // Verification data left over from an earlier rejected attempt is cleared once the
            // domain is accepted.
            viewModel.state.value = viewModel.state.value.copy(
                isConnectingDomain = false,
                domainStatus = status,
                domainVerification = null,
                domainVerificationMessage = null,
            )
        }
        .onFailure { throwable ->
            val httpError = throwable as? retrofit2.HttpException
            // Only HTTP errors have a body to inspect. Other throwables leave rejection null and
            // fall through to the generic description from PorQueFalhou.
            val rejection = if (httpError != null) {
                val body = runCatching { httpError.response()?.errorBody()?.string() }.getOrNull()
                // Any failure to read or parse the body yields null, so the code continues without
                // a verification record.
                val parsed = runCatching { mapJsonAdapter.fromJson(body ?: "") as Map<*, *>? }.getOrNull()
                // The server may answer with the DNS record that must exist before the domain is accepted
                val verificacao = parsed?.get("verificacao") as? Map<*, *>
                // Both name and value must be non-blank to build a verification, and type defaults
                // to TXT. For example, nome "_v.loja" with valor "abc" and no tipo gives a TXT
                // record _v.loja with value abc.
                val name = (verificacao?.get("nome") as? String)?.trim()?.takeIf { it.isNotEmpty() }
                val value = (verificacao?.get("valor") as? String)?.trim()?.takeIf { it.isNotEmpty() }
                val verification = if (name != null && value != null) {
                    val type = (verificacao?.get("tipo") as? String)?.trim()?.takeIf { it.isNotEmpty() } ?: "TXT"
                    val relativeName = (verificacao?.get("nomeRelativo") as? String)?.trim()?.takeIf { it.isNotEmpty() }
                    DomainVerification(type, name, value, relativeName)
                } else {
                    null
                }
                ConnectDomainRejection(MensagemDoServidor.extrair(body, httpError.code()), verification)
            } else {
                null
            }
            // A complete record is shown as a step for the user to take rather than as an error,
            // so error stays null.
            viewModel.state.value = if (rejection?.verification != null) {
                viewModel.state.value.copy(
                    isConnectingDomain = false,
                    domainVerification = rejection.verification,
                    domainVerificationMessage = rejection.phrase,
                )
            } else {
                viewModel.state.value.copy(
                    error = rejection?.let { "Não foi possível conectar o domínio. ${it.phrase}" }
                        ?: PorQueFalhou.descrever(throwable, "conectar o domínio"),
                    isConnectingDomain = false,
                )
            }
        }
}
