package app.albetro.ui3;

import app.albetro.feature.marketing.ContextoDaPeca;
import app.albetro.feature.marketing.DestinosDaPeca;
import app.albetro.feature.marketing.MediaListResponse;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MediaAssetApi {
    /**
     * Asset ids are long path segments in every call here.
     */
    @DELETE("api/marketing-assets/{id}")
    Object deleteAsset(@Path("id") long assetId, Continuation<? super Unit> continuation);

    @PATCH("api/marketing-assets/{id}")
    Object updateAsset(@Path("id") long assetId, @Body Map<String, Object> map, Continuation<? super Unit> continuation);

    @GET("api/marketing-assets")
    Object listAssets(@Query("limit") int limit, @Query("offset") int offset, @Query("type") String type, @Query("q") String query, @Query("enrich") String enrich, Continuation<? super MediaListResponse> continuation);

    /** What is known of an asset: where it came from (products, run, prompt). */
    @GET("api/marketing-assets/{id}/context")
    Object getContext(@Path("id") long assetId, Continuation<? super ContextoDaPeca> continuation);

    /** Where an asset can go; productIds joins the source products' ids with commas. */
    @GET("api/marketing-assets/{id}/destinations")
    Object getDestinations(@Path("id") long assetId, @Query("productIds") String productIds, Continuation<? super DestinosDaPeca> continuation);

    /** A curation action on an asset (feedback, mark-reference, link-product ...), posted below it. */
    @POST("api/marketing-assets/{id}/{action}")
    Object postAction(@Path("id") long assetId, @Path("action") String action, @Body Map<String, Object> body, Continuation<? super Unit> continuation);
}
