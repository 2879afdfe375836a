/*
 * Retrofit suspend endpoints for ambassador records under api/ambassadors: list, fetch by id,
 * create, partial update with PATCH, delete and a portal invite for one ambassador. Ids are int
 * path values. Create and patch return the resulting Ambassador, and delete returns Unit.
 */
package app.albetro.ui3;

import app.albetro.feature.marketing.Ambassador;
import app.albetro.feature.marketing.AmbassadorCreateBody;
import app.albetro.feature.marketing.AmbassadorPatchBody;
import app.albetro.feature.marketing.PedidoAoInfluencerBody;
import app.albetro.feature.marketing.RespostaDoPedidoAoInfluencer;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.Path;
import retrofit2.http.POST;

import java.util.List;

public interface AmbassadorApi {
    @DELETE("api/ambassadors/{id}")
    Object deleteAmbassador(@Path("id") int id, Continuation<? super Unit> continuation);

    @GET("api/ambassadors")
    Object listAmbassadors(Continuation<? super List<Ambassador>> continuation);

    @GET("api/ambassadors/{id}")
    Object getAmbassador(@Path("id") int id, Continuation<? super Ambassador> continuation);

    @POST("api/ambassadors")
    Object createAmbassador(@Body AmbassadorCreateBody ambassadorCreateBody, Continuation<? super Ambassador> continuation);

    @PATCH("api/ambassadors/{id}")
    Object patchAmbassador(@Path("id") int id, @Body AmbassadorPatchBody ambassadorPatchBody, Continuation<? super Ambassador> continuation);

    /**
     * Posts a PedidoAoInfluencerBody under the same id path as the other single-ambassador calls
     * and returns a RespostaDoPedidoAoInfluencer.
     */
    @POST("api/ambassadors/{id}/portal-invite")
    Object invitePortal(@Path("id") int id, @Body PedidoAoInfluencerBody pedidoAoInfluencerBody, Continuation<? super RespostaDoPedidoAoInfluencer> continuation);
}
