/*
 * Declares the HTTP endpoints for storefront sites and for their pages, collections, sections, SEO
 * health and custom domains, as Retrofit suspend calls. Every path is relative, so Retrofit
 * resolves it against the base URL of the client that builds this interface. Pages and collections
 * nest under a site id in api/sites. Section edits use the separate api/sections/sites prefix with
 * a String section id. Four PUT methods target one site URL and differ only in the body they send.
 */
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
 * Each method takes the continuation last; its type argument is the result, and kotlin.Unit means the
 * call yields no value. Path names in braces must match the name given to each int or String path
 * parameter.
 */
public interface StorefrontApi {

    /**
     * The response body is parsed into the new StorefrontCollection, so the caller gets the
     * server's copy rather than the body it sent.
     */
    @retrofit2.http.POST("api/sites/{siteId}/collections")
    Object createCollection(@retrofit2.http.Path("siteId") int siteId, @retrofit2.http.Body CreateCollectionBody createCollectionBody, kotlin.coroutines.Continuation<? super StorefrontCollection> continuation);

    @retrofit2.http.POST("api/sites/{siteId}/pages")
    Object createPage(@retrofit2.http.Path("siteId") int siteId, @retrofit2.http.Body CreatePageBody createPageBody, kotlin.coroutines.Continuation<? super StorefrontPage> continuation);

    @retrofit2.http.POST("api/sites")
    Object createSite(@retrofit2.http.Body CreateSiteBody createSiteBody, kotlin.coroutines.Continuation<? super StorefrontSite> continuation);

    /**
     * With a Unit result, Retrofit throws for a non-2xx status and discards any response body.
     * Success therefore shows only as the call returning normally.
     */
    @retrofit2.http.DELETE("api/sites/{id}")
    Object deleteSite(@retrofit2.http.Path("id") int id, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    /**
     * Takes two path ids, site first, matching the order in which they appear in the URL. The same
     * pattern is used by deletePage, updateCollection and updatePage.
     */
    @retrofit2.http.DELETE("api/sites/{siteId}/collections/{id}")
    Object deleteCollection(@retrofit2.http.Path("siteId") int siteId, @retrofit2.http.Path("id") int id, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    @retrofit2.http.DELETE("api/sites/{siteId}/pages/{id}")
    Object deletePage(@retrofit2.http.Path("siteId") int siteId, @retrofit2.http.Path("id") int id, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    /**
     * Retrofit URL-encodes the String section id before it places the id in the path.
     */
    @retrofit2.http.DELETE("api/sections/sites/{siteId}/sections/{sectionId}")
    Object deleteSection(@retrofit2.http.Path("siteId") int siteId, @retrofit2.http.Path("sectionId") String sectionId, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    /**
     * Returns the same DomainStatusResponse type that getDomainStatus reads, so callers can handle
     * both results the same way.
     */
    @retrofit2.http.POST("api/sites/{id}/custom-domain")
    Object connectCustomDomain(@retrofit2.http.Path("id") int id, @retrofit2.http.Body ConnectDomainBody connectDomainBody, kotlin.coroutines.Continuation<? super DomainStatusResponse> continuation);

    @retrofit2.http.POST("api/sections/sites/{siteId}/sections")
    Object addSection(@retrofit2.http.Path("siteId") int siteId, @retrofit2.http.Body AddSectionBody addSectionBody, kotlin.coroutines.Continuation<? super AddSectionResponse> continuation);

    /**
     * Unlike the other site-level POSTs, this one sends a body and returns a PublishJobResponse
     * rather than the site or nothing.
     */
    @retrofit2.http.POST("api/sites/{id}/publish-async")
    Object publishSiteAsync(@retrofit2.http.Path("id") int id, @retrofit2.http.Body PublishSiteBody publishSiteBody, kotlin.coroutines.Continuation<? super PublishJobResponse> continuation);

    /**
     * Neither this call nor unpublishSite sends a body. Both report success only by returning
     * without an exception.
     */
    @retrofit2.http.POST("api/sites/{id}/regenerate-preview")
    Object regeneratePreview(@retrofit2.http.Path("id") int id, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    @retrofit2.http.POST("api/sites/{id}/unpublish")
    Object unpublishSite(@retrofit2.http.Path("id") int id, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    /**
     * Addresses the site's collection list as a whole: no single collection id is in the path, and
     * everything else goes in ReorderCollectionsBody.
     */
    @retrofit2.http.PATCH("api/sites/{siteId}/collections/reorder")
    Object reorderCollections(@retrofit2.http.Path("siteId") int siteId, @retrofit2.http.Body ReorderCollectionsBody reorderCollectionsBody, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    /**
     * Uses PATCH on a single section and returns a PatchSectionResponse, where the PUT calls below
     * replace fields on the whole site and return the full StorefrontSite.
     */
    @retrofit2.http.PATCH("api/sections/sites/{siteId}/sections/{sectionId}")
    Object patchSection(@retrofit2.http.Path("siteId") int siteId, @retrofit2.http.Path("sectionId") String sectionId, @retrofit2.http.Body PatchSectionBody patchSectionBody, kotlin.coroutines.Continuation<? super PatchSectionResponse> continuation);

    @retrofit2.http.GET("api/sites/{id}/custom-domain/status")
    Object getDomainStatus(@retrofit2.http.Path("id") int id, kotlin.coroutines.Continuation<? super DomainStatusResponse> continuation);

    @retrofit2.http.GET("api/sites/{id}")
    Object getSite(@retrofit2.http.Path("id") int id, kotlin.coroutines.Continuation<? super StorefrontSite> continuation);

    /**
     * The only site call without a path id. The response body is parsed into a List of
     * StorefrontSite.
     */
    @retrofit2.http.GET("api/sites")
    Object listSites(kotlin.coroutines.Continuation<? super List<StorefrontSite>> continuation);

    @retrofit2.http.GET("api/sites/{siteId}/collections")
    Object listCollections(@retrofit2.http.Path("siteId") int siteId, kotlin.coroutines.Continuation<? super List<StorefrontCollection>> continuation);

    @retrofit2.http.GET("api/sites/{siteId}/pages")
    Object listPages(@retrofit2.http.Path("siteId") int siteId, kotlin.coroutines.Continuation<? super List<StorefrontPage>> continuation);

    /**
     * Returns the StorefrontSeoHealth report that SeoHealthComposables draws from.
     */
    @retrofit2.http.GET("api/sites/{siteId}/seo-health")
    Object getSeoHealth(@retrofit2.http.Path("siteId") int siteId, kotlin.coroutines.Continuation<? super StorefrontSeoHealth> continuation);

    /**
     * updateSeo, updateSections, updateSite and updateTheme all send PUT to this same URL, so
     * their requests differ only in the body type. Each returns the full site.
     */
    @retrofit2.http.PUT("api/sites/{id}")
    Object updateSeo(@retrofit2.http.Path("id") int id, @retrofit2.http.Body UpdateSeoBody updateSeoBody, kotlin.coroutines.Continuation<? super StorefrontSite> continuation);

    @retrofit2.http.PUT("api/sites/{id}")
    Object updateSections(@retrofit2.http.Path("id") int id, @retrofit2.http.Body UpdateSectionsBody updateSectionsBody, kotlin.coroutines.Continuation<? super StorefrontSite> continuation);

    @retrofit2.http.PUT("api/sites/{id}")
    Object updateSite(@retrofit2.http.Path("id") int id, @retrofit2.http.Body UpdateSiteBody updateSiteBody, kotlin.coroutines.Continuation<? super StorefrontSite> continuation);

    @retrofit2.http.PUT("api/sites/{id}")
    Object updateTheme(@retrofit2.http.Path("id") int id, @retrofit2.http.Body UpdateThemeBody updateThemeBody, kotlin.coroutines.Continuation<? super StorefrontSite> continuation);

    @retrofit2.http.PUT("api/sites/{siteId}/collections/{id}")
    Object updateCollection(@retrofit2.http.Path("siteId") int siteId, @retrofit2.http.Path("id") int id, @retrofit2.http.Body UpdateCollectionBody updateCollectionBody, kotlin.coroutines.Continuation<? super StorefrontCollection> continuation);

    @retrofit2.http.PUT("api/sites/{siteId}/pages/{id}")
    Object updatePage(@retrofit2.http.Path("siteId") int siteId, @retrofit2.http.Path("id") int id, @retrofit2.http.Body UpdatePageBody updatePageBody, kotlin.coroutines.Continuation<? super StorefrontPage> continuation);

    /**
     * Not scoped to a site: the catalog path carries no id.
     */
    @retrofit2.http.GET("api/sections/catalog")
    Object getSectionCatalog(kotlin.coroutines.Continuation<? super SectionCatalogResponse> continuation);
}
