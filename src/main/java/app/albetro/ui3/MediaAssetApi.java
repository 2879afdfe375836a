package app.albetro.ui3;

import app.albetro.feature.marketing.MediaListResponse;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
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
}
