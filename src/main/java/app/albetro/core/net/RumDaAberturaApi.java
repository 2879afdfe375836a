package app.albetro.core.net;

import f7.Unit;

import k7.Continuation;

import n8.Response;

import p8.Body;
import p8.POST;

public interface RumDaAberturaApi {
	/**
	 * Posts one app-open beacon. The body comes back as Unit, so only the Response status is
	 * usable.
	 */
	@POST("api/rum")
	Object enviar(@Body BeaconDaAberturaDoApp beaconDaAberturaDoApp, Continuation<? super Response<Unit>> continuation);
}
