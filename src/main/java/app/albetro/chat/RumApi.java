package app.albetro.chat;

import app.albetro.core.push.BeaconDaAbertura;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

// Envio do beacon da abertura para POST /api/rum.
public interface RumApi {
    /**
     * Returns the raw Response, so an error status comes back as a value and does not throw.
     */
    @POST("api/rum")
    Object sendBeacon(@Body BeaconDaAbertura beacon, Continuation<? super Response<Unit>> continuation);
}
