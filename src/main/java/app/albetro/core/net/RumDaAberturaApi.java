package app.albetro.core.net;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RumDaAberturaApi {
	/**
	 * Posts one app-open beacon. The body comes back as Unit, so only the Response status is
	 * usable.
	 */
	@POST("api/rum")
	Object enviar(@Body BeaconDaAberturaDoApp beaconDaAberturaDoApp, Continuation<? super Response<Unit>> continuation);
}
