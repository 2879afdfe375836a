package app.storefront

import ai.chat.uploadImage
import app.albetro.core.net.ApiClient
import app.albetro.feature.storefront.PublishSiteBody
import app.albetro.feature.storefront.StorefrontSection
import app.albetro.feature.storefront.editor.AddSectionBody
import app.albetro.feature.storefront.editor.PatchSectionBody
import app.albetro.feature.storefront.editor.SectionCatalogResponse
import app.albetro.feature.storefront.editor.UpdateSectionsBody
import app.albetro.feature.storefront.editor.collections.ReorderCollectionItem
import app.albetro.feature.storefront.editor.collections.ReorderCollectionsBody
import app.albetro.ui4.MarketingComponents
import storefront.StorefrontApi

/**
 * Storefront editor requests: adding, patching and bulk-updating sections,
 * the cached section catalog, publishing, collection order and product pages.
 */
internal class StorefrontEditor {

    /**
     * Volatile so a catalog stored by one thread is seen by callers on other threads. Two callers
     * that miss at the same time both fetch, and the later write wins.
     */
    @Volatile
    private var cachedSectionCatalog: SectionCatalogResponse? = null

    val api: StorefrontApi = ApiClient.criar(StorefrontApi::class.java)

    // ── Sections ─────────────────────────────────────────────────────────────

    suspend fun addSection(siteId: Int, type: String, variant: String?): StorefrontSection {
        // Position "end" appends the new section after the site's existing sections; the third
        // argument is the page's type (the editor passes its pageType), a null one being "home".
        val res = api.addSection(
            siteId,
            AddSectionBody(type = type, pageType = variant ?: "home", position = "end"),
        )
        return checkNotNull(res.section)
    }

    suspend fun getSectionCatalog(): SectionCatalogResponse {
        // The catalog is fetched at most once per successful call and is never cleared here. If
        // the fetch throws, nothing is stored, so the next call fetches again.
        cachedSectionCatalog?.let { return it }
        val fetched = api.getSectionCatalog()
        cachedSectionCatalog = fetched
        return fetched
    }

    suspend fun patchSection(siteId: Int, sectionId: String, props: Map<String, Any?>): StorefrontSection {
        // Normalise the prop values before they go into the request body.
        val payload = PatchSectionBody(props = MarketingComponents.normalizeMap(props))
        return checkNotNull(api.patchSection(siteId, sectionId, payload).section)
    }

    /**
     * Replaces all sections of a site in one request, with props, blocks and
     * token overrides normalised.
     */
    suspend fun updateSections(
        siteId: Int,
        sections: List<StorefrontSection>,
    ) {
        // Only props, blocks and token overrides are normalised; every other field is copied as
        // is. Null blocks or token overrides stay null.
        val payload = UpdateSectionsBody(
            sections = sections.map { section ->
                section.copy(
                    props = MarketingComponents.normalizeMap(section.props),
                    blocks = section.blocks?.map { block ->
                        block.mapValues { MarketingComponents.normalizeValue(it.value) }
                    },
                    tokenOverrides = section.tokenOverrides?.mapValues {
                        MarketingComponents.normalizeValue(it.value)
                    },
                )
            },
        )
        api.updateSections(siteId, payload)
    }

    // ── Publish ──────────────────────────────────────────────────────────────

    /**
     * Enqueues a publish job and returns its job id.
     */
    suspend fun publishSite(siteId: Int): String {
        val resp = api.publishSiteAsync(siteId, PublishSiteBody())
        return checkNotNull(resp.jobId)
    }

    // ── Collections reorder ──────────────────────────────────────────────────

    suspend fun reorderCollections(siteId: Int, itemIds: List<Int>) {
        // Items are sent in the order of itemIds, each collection by its id.
        val payload = ReorderCollectionsBody(
            order = itemIds.map { ReorderCollectionItem(id = it) },
        )
        api.reorderCollections(siteId, payload)
    }

    // ── Images ───────────────────────────────────────────────────────────────

    /** Envia uma imagem (a de uma coleção, a de uma seção) e devolve o seu endereço. */
    suspend fun uploadImage(imageBytes: ByteArray): String = uploadImage("imagem.jpg", imageBytes)

    // ── Helpers ──────────────────────────────────────────────────────────────

    /**
     * Fetches one page of products, 30 per page, filtered by [search] unless
     * it is blank.
     */
    suspend fun fetchProducts(search: String, page: Int) = ApiClient.products.listProducts(
        buildMap<String, String> {
            // Page is sent exactly as given; nothing here checks its range.
            put("page", page.toString())
            put("limit", 30.toString())
            // An empty or whitespace-only search leaves the key out entirely, so no empty filter
            // is sent.
            if (search.isNotBlank()) put("search", search)
        },
    )
}
