/*
 * Wraps the media-library API for the curation flow, one request per method. Each method turns the
 * nullable Int asset id into a Long through checkNotNull, so a null id throws
 * IllegalStateException before any request goes out. Reads go through getContext and
 * getDestinations, and status changes go through updateAsset. Votes and the curation actions all
 * go through postAction, with an action name and a body. The API is read from ApiClient on each
 * access, and the repository keeps no state of its own.
 */
package app.albetro.ui3

import app.albetro.core.net.ApiClient
import app.albetro.feature.marketing.ContextoDaPeca
import app.albetro.feature.marketing.CorpoDoStatusDoAsset
import app.albetro.feature.marketing.DestinosDaPeca

/** A biblioteca de mídia vista pela curadoria: o contexto, os destinos e as ações de uma peça, pela API dos assets. */
class MediaLibraryRepository {
    private val api get() = ApiClient.mediaLibrary

    suspend fun fetchImageContext(assetId: Int?): ContextoDaPeca = api.getContext(checkNotNull(assetId).toLong())

    suspend fun fetchDestinos(assetId: Int?, productIds: String?): DestinosDaPeca =
        api.getDestinations(checkNotNull(assetId).toLong(), productIds)

    /**
     * The vote goes out as "up" when gostei is true and "down" otherwise.
     */
    suspend fun votar(assetId: Int?, gostei: Boolean) =
        api.postAction(checkNotNull(assetId).toLong(), "feedback", mapOf("vote" to if (gostei) "up" else "down"))

    suspend fun updateAssetStatus(assetId: Int?, body: CorpoDoStatusDoAsset) =
        api.updateAsset(checkNotNull(assetId).toLong(), mapOf("status" to body.status))

    suspend fun marcarReferencia(target: MediaActionTarget) = acao(target, "mark-reference", emptyMap())

    suspend fun sincronizarOficial(target: MediaActionTarget) = acao(target, "sync-official", emptyMap())

    /**
     * A null contexto still sends the request, with runId null in the body.
     */
    suspend fun vincularBlogAutor(target: MediaActionTarget, contexto: ContextoDaPeca?) =
        acao(target, "link-blog-author", mapOf("runId" to contexto?.runId))

    /**
     * A null contexto, or one without product ids, still sends the request, with productIds taken
     * through orEmpty.
     */
    suspend fun vincularProdutoEcommerce(target: MediaActionTarget, contexto: ContextoDaPeca?) =
        acao(target, "link-product", mapOf("productIds" to contexto?.sourceEcommerceProductIds.orEmpty()))

    suspend fun gravarApoio(target: MediaActionTarget) = acao(target, "save-support", emptyMap())

    private suspend fun acao(target: MediaActionTarget, action: String, body: Map<String, Any?>) =
        api.postAction(checkNotNull(target.assetId).toLong(), action, body)
}
