package storefront;

import app.albetro.feature.storefront.ConnectDomainBody;
import app.albetro.feature.storefront.CreatePageBody;
import app.albetro.feature.storefront.CreateSiteBody;
import app.albetro.feature.storefront.DomainStatusResponse;
import app.albetro.feature.storefront.PublishJobResponse;
import app.albetro.feature.storefront.PublishSiteBody;
import app.albetro.feature.storefront.StorefrontPage;
import app.albetro.feature.storefront.StorefrontSeoHealth;
import app.albetro.feature.storefront.StorefrontSite;
import app.albetro.feature.storefront.UpdatePageBody;
import app.albetro.feature.storefront.UpdateSeoBody;
import app.albetro.feature.storefront.UpdateSiteBody;
import app.albetro.feature.storefront.editor.AddSectionBody;
import app.albetro.feature.storefront.editor.AddSectionResponse;
import app.albetro.feature.storefront.editor.PatchSectionBody;
import app.albetro.feature.storefront.editor.PatchSectionResponse;
import app.albetro.feature.storefront.editor.SectionCatalogResponse;
import app.albetro.feature.storefront.editor.UpdateSectionsBody;
import app.albetro.feature.storefront.editor.UpdateThemeBody;
import app.albetro.feature.storefront.editor.collections.CreateCollectionBody;
import app.albetro.feature.storefront.editor.collections.ReorderCollectionsBody;
import app.albetro.feature.storefront.editor.collections.StorefrontCollection;
import app.albetro.feature.storefront.editor.collections.UpdateCollectionBody;

import java.util.List;

/**
 * Each method takes the continuation last; its type argument is the result, and d7.B_2 means the
 * call yields no value. Path names in braces must match the name given to each int or String path
 * parameter.
 */
public interface StorefrontApi {

    @n8.o_2("api/sites/{siteId}/collections")
    Object createCollection(@n8.s_2("siteId") int siteId, @n8.a_2 CreateCollectionBody createCollectionBody, i7.d_2<? super StorefrontCollection> continuation);

    @n8.o_2("api/sites/{siteId}/pages")
    Object createPage(@n8.s_2("siteId") int siteId, @n8.a_2 CreatePageBody createPageBody, i7.d_2<? super StorefrontPage> continuation);

    @n8.o_2("api/sites")
    Object createSite(@n8.a_2 CreateSiteBody createSiteBody, i7.d_2<? super StorefrontSite> continuation);

    /**
     * Deleting a site needs only its id, while the collection and page deletes below need both
     * siteId and their own id.
     */
    @n8.b_2("api/sites/{id}")
    Object deleteSite(@n8.s_2("id") int id, i7.d_2<? super d7.B_2> continuation);

    @n8.b_2("api/sites/{siteId}/collections/{id}")
    Object deleteCollection(@n8.s_2("siteId") int siteId, @n8.s_2("id") int id, i7.d_2<? super d7.B_2> continuation);

    @n8.b_2("api/sites/{siteId}/pages/{id}")
    Object deletePage(@n8.s_2("siteId") int siteId, @n8.s_2("id") int id, i7.d_2<? super d7.B_2> continuation);

    /**
     * Section endpoints sit under api/sections/sites rather than api/sites, and they identify
     * sections by a String id while pages and collections use int.
     */
    @n8.b_2("api/sections/sites/{siteId}/sections/{sectionId}")
    Object deleteSection(@n8.s_2("siteId") int siteId, @n8.s_2("sectionId") String sectionId, i7.d_2<? super d7.B_2> continuation);

    @n8.o_2("api/sites/{id}/custom-domain")
    Object connectCustomDomain(@n8.s_2("id") int id, @n8.a_2 ConnectDomainBody connectDomainBody, i7.d_2<? super DomainStatusResponse> continuation);

    @n8.o_2("api/sections/sites/{siteId}/sections")
    Object addSection(@n8.s_2("siteId") int siteId, @n8.a_2 AddSectionBody addSectionBody, i7.d_2<? super AddSectionResponse> continuation);

    /**
     * Returns a PublishJobResponse, not a StorefrontSite, unlike the other site calls that take a
     * body.
     */
    @n8.o_2("api/sites/{id}/publish-async")
    Object publishSiteAsync(@n8.s_2("id") int id, @n8.a_2 PublishSiteBody publishSiteBody, i7.d_2<? super PublishJobResponse> continuation);

    @n8.o_2("api/sites/{id}/regenerate-preview")
    Object regeneratePreview(@n8.s_2("id") int id, i7.d_2<? super d7.B_2> continuation);

    @n8.o_2("api/sites/{id}/unpublish")
    Object unpublishSite(@n8.s_2("id") int id, i7.d_2<? super d7.B_2> continuation);

    /**
     * reorderCollections and patchSection share this annotation. Reorder targets a site's whole
     * collection list rather than one collection id.
     */
    @n8.n_2("api/sites/{siteId}/collections/reorder")
    Object reorderCollections(@n8.s_2("siteId") int siteId, @n8.a_2 ReorderCollectionsBody reorderCollectionsBody, i7.d_2<? super d7.B_2> continuation);

    @n8.n_2("api/sections/sites/{siteId}/sections/{sectionId}")
    Object patchSection(@n8.s_2("siteId") int siteId, @n8.s_2("sectionId") String sectionId, @n8.a_2 PatchSectionBody patchSectionBody, i7.d_2<? super PatchSectionResponse> continuation);

    /**
     * Returns the same response type as connectCustomDomain.
     */
    @n8.f_2("api/sites/{id}/custom-domain/status")
    Object getDomainStatus(@n8.s_2("id") int id, i7.d_2<? super DomainStatusResponse> continuation);

    @n8.f_2("api/sites/{id}")
    Object getSite(@n8.s_2("id") int id, i7.d_2<? super StorefrontSite> continuation);

    @n8.f_2("api/sites")
    Object listSites(i7.d_2<? super List<StorefrontSite>> continuation);

    @n8.f_2("api/sites/{siteId}/collections")
    Object listCollections(@n8.s_2("siteId") int siteId, i7.d_2<? super List<StorefrontCollection>> continuation);

    @n8.f_2("api/sites/{siteId}/pages")
    Object listPages(@n8.s_2("siteId") int siteId, i7.d_2<? super List<StorefrontPage>> continuation);

    @n8.f_2("api/sites/{siteId}/seo-health")
    Object getSeoHealth(@n8.s_2("siteId") int siteId, i7.d_2<? super StorefrontSeoHealth> continuation);

    /**
     * updateSeo, updateSections, updateSite and updateTheme share this annotation and path, and
     * all return StorefrontSite. The requests differ only in their body type.
     */
    @n8.p_2("api/sites/{id}")
    Object updateSeo(@n8.s_2("id") int id, @n8.a_2 UpdateSeoBody updateSeoBody, i7.d_2<? super StorefrontSite> continuation);

    @n8.p_2("api/sites/{id}")
    Object updateSections(@n8.s_2("id") int id, @n8.a_2 UpdateSectionsBody updateSectionsBody, i7.d_2<? super StorefrontSite> continuation);

    @n8.p_2("api/sites/{id}")
    Object updateSite(@n8.s_2("id") int id, @n8.a_2 UpdateSiteBody updateSiteBody, i7.d_2<? super StorefrontSite> continuation);

    @n8.p_2("api/sites/{id}")
    Object updateTheme(@n8.s_2("id") int id, @n8.a_2 UpdateThemeBody updateThemeBody, i7.d_2<? super StorefrontSite> continuation);

    @n8.p_2("api/sites/{siteId}/collections/{id}")
    Object updateCollection(@n8.s_2("siteId") int siteId, @n8.s_2("id") int id, @n8.a_2 UpdateCollectionBody updateCollectionBody, i7.d_2<? super StorefrontCollection> continuation);

    @n8.p_2("api/sites/{siteId}/pages/{id}")
    Object updatePage(@n8.s_2("siteId") int siteId, @n8.s_2("id") int id, @n8.a_2 UpdatePageBody updatePageBody, i7.d_2<? super StorefrontPage> continuation);

    @n8.f_2("api/sections/catalog")
    Object getSectionCatalog(i7.d_2<? super SectionCatalogResponse> continuation);
}
