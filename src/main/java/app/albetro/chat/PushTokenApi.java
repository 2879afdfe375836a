/*
 * Retrofit suspend calls for the push token. unregister yields the raw Response, while
 * registerToken yields only Unit.
 */
package app.albetro.chat;

import app.albetro.core.push.RegisterTokenBody;
import app.albetro.core.push.UnregisterTokenBody;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.HTTP;
import retrofit2.http.POST;

// Registro e remocao do token de push.
public interface PushTokenApi {
    @HTTP(hasBody = true, method = "DELETE", path = "api/push/unregister")
    Object unregister(@Body UnregisterTokenBody body, Continuation<? super Response<Unit>> continuation);

    @POST("api/push/register")
    Object registerToken(@Body RegisterTokenBody body, Continuation<? super Unit> continuation);
}
