/*
 * Retrofit endpoints for a product's media under api/products/{id}/media: list, create, update,
 * delete, reorder and a gallery backfill. Each method suspends, so it must be called from a
 * coroutine; the {id} and {mediaId} path values come from the long parameters.
 */
package app.albetro.model;

import app.albetro.feature.products.AtualizarMidiaBody;
import app.albetro.feature.products.BackfillGaleriaResponse;
import app.albetro.feature.products.CriarMidiaBody;
import app.albetro.feature.products.ProductMediaItem;
import app.albetro.feature.products.ReordenarMidiasBody;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ProductMediaApi {
    @POST("api/products/{id}/media")
    public abstract Object createMedia(@Path("id") long id, @Body CriarMidiaBody criarMidiaBody, Continuation<? super ProductMediaItem> continuation);

    /**
     * Returning Response<Unit> lets the caller read a non-2xx status instead of getting an
     * HttpException, which Retrofit raises for the other methods here.
     */
    @DELETE("api/products/{id}/media/{mediaId}")
    public abstract Object deleteMedia(@Path("id") long id, @Path("mediaId") long mediaId, Continuation<? super Response<Unit>> continuation);

    @POST("api/products/{id}/media/backfill-gallery")
    public abstract Object backfillGallery(@Path("id") long id, Continuation<? super BackfillGaleriaResponse> continuation);

    @GET("api/products/{id}/media")
    public abstract Object listMedia(@Path("id") long id, Continuation<? super List<ProductMediaItem>> continuation);

    /**
     * Returns a list of ProductMediaItem, the same type listMedia gives.
     */
    @POST("api/products/{id}/media/reorder")
    public abstract Object reorderMedia(@Path("id") long id, @Body ReordenarMidiasBody reordenarMidiasBody, Continuation<? super List<ProductMediaItem>> continuation);

    /**
     * PATCH sends the AtualizarMidiaBody for one media item and gets one ProductMediaItem back.
     */
    @PATCH("api/products/{id}/media/{mediaId}")
    public abstract Object updateMedia(@Path("id") long id, @Path("mediaId") long mediaId, @Body AtualizarMidiaBody atualizarMidiaBody, Continuation<? super ProductMediaItem> continuation);
}
