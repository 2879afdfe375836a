/*
 * Retrofit interface for a product's media gallery, with every path under api/products/{id}/media.
 * It covers listing, creating, updating, deleting and reordering entries, plus a gallery backfill.
 * Each method takes a Kotlin Continuation, so it is called from coroutines. Product ids are int
 * while media ids are long.
 */
package app.albetro.ui6;

import app.albetro.feature.products.AtualizarMidiaBody;
import app.albetro.feature.products.BackfillGaleriaResponse;
import app.albetro.feature.products.CriarMidiaBody;
import app.albetro.feature.products.ProductMediaItem;
import app.albetro.feature.products.ReordenarMidiasBody;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;

import java.util.List;

public interface ProductMediaApi {
    @GET("api/products/{id}/media")
    Object listMedia(@Path("id") int id, Continuation<? super List<ProductMediaItem>> continuation);

    @POST("api/products/{id}/media")
    Object createMedia(@Path("id") int id, @Body CriarMidiaBody criarMidiaBody, Continuation<? super ProductMediaItem> continuation);

    @PATCH("api/products/{id}/media/{mediaId}")
    Object updateMedia(@Path("id") int id, @Path("mediaId") long mediaId, @Body AtualizarMidiaBody atualizarMidiaBody, Continuation<? super ProductMediaItem> continuation);

    /**
     * Returns the raw Response with a Unit body, so the caller checks the status itself instead of
     * getting a parsed item.
     */
    @DELETE("api/products/{id}/media/{mediaId}")
    Object deleteMedia(@Path("id") int id, @Path("mediaId") long mediaId, Continuation<? super Response<Unit>> continuation);

    /**
     * Responds with the whole media list, not only the moved item.
     */
    @POST("api/products/{id}/media/reorder")
    Object reorderMedia(@Path("id") int id, @Body ReordenarMidiasBody reordenarMidiasBody, Continuation<? super List<ProductMediaItem>> continuation);

    /**
     * Sends no body; the product id alone drives the backfill.
     */
    @POST("api/products/{id}/media/backfill-gallery")
    Object backfillGallery(@Path("id") int id, Continuation<? super BackfillGaleriaResponse> continuation);
}
