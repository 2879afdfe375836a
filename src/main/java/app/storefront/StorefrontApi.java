/*
 * Declares the storefront HTTP endpoints as a Retrofit interface whose methods take a trailing
 * Continuation, so each one is a Kotlin suspend call that resolves to the parsed response type.
 * Paths are relative to the base URL the Retrofit instance is built with, and each @Path argument
 * is substituted into its matching placeholder. Sites, pages and collections are keyed by long
 * ids, while editor sections are keyed by a String sectionId under a separate api/sections prefix.
 */
package app.storefront;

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

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface StorefrontApi {
    /**
     * The siteId goes under api/sections/sites, not api/sites, unlike the page and collection
     * calls.
     */
    @POST("api/sections/sites/{siteId}/sections")
    Object addSection(@Path("siteId") long siteId, @Body AddSectionBody addSectionBody, Continuation<? super AddSectionResponse> continuation);

    /**
     * connectDomain and getDomainStatus share one response type, so a caller reads the same status
     * shape right after connecting and on later checks.
     */
    @POST("api/sites/{id}/custom-domain")
    Object connectDomain(@Path("id") long id, @Body ConnectDomainBody connectDomainBody, Continuation<? super DomainStatusResponse> continuation);

    @POST("api/sites/{siteId}/collections")
    Object createCollection(@Path("siteId") long siteId, @Body CreateCollectionBody createCollectionBody, Continuation<? super StorefrontCollection> continuation);

    @POST("api/sites/{siteId}/pages")
    Object createPage(@Path("siteId") long siteId, @Body CreatePageBody createPageBody, Continuation<? super StorefrontPage> continuation);

    @POST("api/sites")
    Object createSite(@Body CreateSiteBody createSiteBody, Continuation<? super StorefrontSite> continuation);

    /**
     * Unit-returning methods such as this one discard the response body; a non-2xx status surfaces
     * as an exception from the suspend call.
     */
    @DELETE("api/sites/{siteId}/collections/{id}")
    Object deleteCollection(@Path("siteId") long siteId, @Path("id") long id, Continuation<? super Unit> continuation);

    @DELETE("api/sites/{siteId}/pages/{id}")
    Object deletePage(@Path("siteId") long siteId, @Path("id") long id, Continuation<? super Unit> continuation);

    @DELETE("api/sites/{id}")
    Object deleteSite(@Path("id") long id, Continuation<? super Unit> continuation);

    /**
     * The section is addressed within its site, so both the long site id and the String section id
     * are required.
     */
    @DELETE("api/sections/sites/{siteId}/sections/{sectionId}")
    Object deleteSection(@Path("siteId") long siteId, @Path("sectionId") String sectionId, Continuation<? super Unit> continuation);

    @GET("api/sites/{id}/custom-domain/status")
    Object getDomainStatus(@Path("id") long id, Continuation<? super DomainStatusResponse> continuation);

    @GET("api/sites/{id}")
    Object getSite(@Path("id") long id, Continuation<? super StorefrontSite> continuation);

    @GET("api/sites/{siteId}/seo-health")
    Object getSeoHealth(@Path("siteId") long siteId, Continuation<? super StorefrontSeoHealth> continuation);

    /**
     * Like listSites and createSite it has no path parameter, so the catalog is not tied to any
     * site.
     */
    @GET("api/sections/catalog")
    Object getSectionCatalog(Continuation<? super SectionCatalogResponse> continuation);

    @GET("api/sites/{siteId}/collections")
    Object listCollections(@Path("siteId") long siteId, Continuation<? super List<StorefrontCollection>> continuation);

    @GET("api/sites/{siteId}/pages")
    Object listPages(@Path("siteId") long siteId, Continuation<? super List<StorefrontPage>> continuation);

    @GET("api/sites")
    Object listSites(Continuation<? super List<StorefrontSite>> continuation);

    /**
     * Sends only what PatchSectionBody carries and resolves to a PatchSectionResponse rather than
     * the whole site.
     */
    @PATCH("api/sections/sites/{siteId}/sections/{sectionId}")
    Object patchSection(@Path("siteId") long siteId, @Path("sectionId") String sectionId, @Body PatchSectionBody patchSectionBody, Continuation<? super PatchSectionResponse> continuation);

    /**
     * Publishing goes to the publish-async path and resolves to a PublishJobResponse, not a
     * StorefrontSite, so the result describes a job rather than the published site.
     */
    @POST("api/sites/{id}/publish-async")
    Object publishSite(@Path("id") long id, @Body PublishSiteBody publishSiteBody, Continuation<? super PublishJobResponse> continuation);

    @POST("api/sites/{id}/regenerate-preview")
    Object regeneratePreview(@Path("id") long id, Continuation<? super Unit> continuation);

    /**
     * The literal reorder segment sits where an id would be in updateCollection's path, and this
     * route uses PATCH rather than PUT, so the two differ by method as well.
     */
    @PATCH("api/sites/{siteId}/collections/reorder")
    Object reorderCollections(@Path("siteId") long siteId, @Body ReorderCollectionsBody reorderCollectionsBody, Continuation<? super Unit> continuation);

    /**
     * updateSiteSeo, updateSiteSections, updateSiteSettings and updateSiteTheme all PUT to the
     * same api/sites/{id} path and all return the updated StorefrontSite; only the body type tells
     * the requests apart.
     */
    @PUT("api/sites/{id}")
    Object updateSiteSeo(@Path("id") long id, @Body UpdateSeoBody updateSeoBody, Continuation<? super StorefrontSite> continuation);

    @PUT("api/sites/{id}")
    Object updateSiteSections(@Path("id") long id, @Body UpdateSectionsBody updateSectionsBody, Continuation<? super StorefrontSite> continuation);

    @PUT("api/sites/{id}")
    Object updateSiteSettings(@Path("id") long id, @Body UpdateSiteBody updateSiteBody, Continuation<? super StorefrontSite> continuation);

    @PUT("api/sites/{id}")
    Object updateSiteTheme(@Path("id") long id, @Body UpdateThemeBody updateThemeBody, Continuation<? super StorefrontSite> continuation);

    /**
     * Needs both the site and the page id; updateCollection follows the same two-id shape.
     */
    @PUT("api/sites/{siteId}/pages/{id}")
    Object updatePage(@Path("siteId") long siteId, @Path("id") long id, @Body UpdatePageBody updatePageBody, Continuation<? super StorefrontPage> continuation);

    @PUT("api/sites/{siteId}/collections/{id}")
    Object updateCollection(@Path("siteId") long siteId, @Path("id") long id, @Body UpdateCollectionBody updateCollectionBody, Continuation<? super StorefrontCollection> continuation);

    /**
     * Unpublishing is a POST with no body, unlike publishSite, which sends a PublishSiteBody.
     */
    @POST("api/sites/{id}/unpublish")
    Object unpublishSite(@Path("id") long id, Continuation<? super Unit> continuation);
}
