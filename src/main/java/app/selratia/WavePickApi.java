/*
 * Declares the Retrofit suspend endpoints behind wave picking: listing channels, stores and a
 * platform's order stages, suggesting and opening a pick session for a platform and stage code,
 * recording and removing picks, and completing a session by id. Each call returns the parsed body,
 * or Unit for pick and unpick.
 */
package app.selratia;

import app.albetro.feature.selratia.CanalDaVenda;
import app.albetro.feature.selratia.WavePickBody;
import app.albetro.feature.selratia.WavePickSession;
import app.albetro.feature.selratia.WavePickSessionResponse;
import app.albetro.feature.selratia.WaveStage;
import app.albetro.feature.selratia.WaveStore;
import app.albetro.feature.selratia.WaveSuggestResponse;
import app.albetro.feature.selratia.WaveUnpickBody;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface WavePickApi {
    @POST("api/expedition/wave-pick/session/{id}/complete")
    Object completeSession(@Path("id") int id, Continuation<? super WavePickSession> continuation);

    @GET("api/vendas/canal")
    Object listChannels(Continuation<? super CanalDaVenda> continuation);

    @GET("api/ecommerce/stores")
    Object listStores(Continuation<? super List<WaveStore>> continuation);

    @GET("api/ecommerce/{platform}/order-stages")
    Object listStages(@Path("platform") String platform, Continuation<? super List<WaveStage>> continuation);

    @GET("api/expedition/wave-suggest")
    Object waveSuggest(@Query("platform") String platform, @Query("stageCode") String stageCode, Continuation<? super WaveSuggestResponse> continuation);

    @GET("api/expedition/wave-pick/session")
    Object openSession(@Query("platform") String platform, @Query("stageCode") String stageCode, Continuation<? super WavePickSessionResponse> continuation);

    @POST("api/expedition/wave-pick/session/{id}/pick")
    Object pick(@Path("id") int id, @Body WavePickBody wavePickBody, Continuation<? super Unit> continuation);

    @HTTP(method = "DELETE", hasBody = true, path = "api/expedition/wave-pick/session/{id}/pick")
    Object unpick(@Path("id") int id, @Body WaveUnpickBody waveUnpickBody, Continuation<? super Unit> continuation);
}
