/*
 * Retrofit suspend endpoint that POSTs a CorpoDoEnvioAoChat body to an asset's send-to-chat path
 * by id, expecting a Unit reply.
 */
package app.albetro.ui3;

import app.albetro.feature.marketing.CorpoDoEnvioAoChat;

public interface MarketingAssetApi {
    @retrofit2.http.POST("api/marketing-assets/{id}/send-to-chat")
    Object sendToChat(@retrofit2.http.Path("id") int id, @retrofit2.http.Body CorpoDoEnvioAoChat body, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
