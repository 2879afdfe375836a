/*
 * Declares Retrofit suspend endpoints for marketing assets: a paged, filtered list, deletion by
 * id, and a partial update by PATCH with a map of fields as the body.
 */
package app.albetro.ui2;

import app.albetro.feature.marketing.MediaListResponse;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.Map;

public interface MarketingAssetsApi {
    @GET("api/marketing-assets")
    Object listMarketingAssets(@Query("limit") int limit, @Query("offset") int offset, @Query("type") String type, @Query("q") String query, @Query("enrich") String enrich, Continuation<? super MediaListResponse> continuation);
    @DELETE("api/marketing-assets/{id}")
    Object deleteMarketingAsset(@Path("id") long id, Continuation<? super Unit> continuation);
    @PATCH("api/marketing-assets/{id}")
    Object updateMarketingAsset(@Path("id") long id, @Body Map<String, Object> fields, Continuation<? super Unit> continuation);
}
