/*
 * Declares Retrofit endpoints as Kotlin suspend functions: each method takes a Continuation last
 * and returns Object, and the caller receives the reply read as the Continuation's type.
 */
package app.albetro.ui3;

import app.albetro.feature.marketing.CorpoDaPrevia;
import app.albetro.feature.marketing.CorpoDoDisparo;
import app.albetro.feature.marketing.PreviaDosInteressados;
import app.albetro.feature.marketing.RespostaDasContas;
import app.albetro.feature.marketing.ResultadoDoDisparo;

public interface BroadcastApi {
    @retrofit2.http.GET("api/whatsapp-web/accounts")
    Object fetchAccounts(kotlin.coroutines.Continuation<? super RespostaDasContas> continuation);

    @retrofit2.http.POST("api/ai/images/send-to-interested")
    Object sendToInterested(@retrofit2.http.Body CorpoDoDisparo body, kotlin.coroutines.Continuation<? super ResultadoDoDisparo> continuation);

    /**
     * Same path and verb as sendToInterested; only the body type and the reply type differ.
     */
    @retrofit2.http.POST("api/ai/images/send-to-interested")
    Object previewToInterested(@retrofit2.http.Body CorpoDaPrevia body, kotlin.coroutines.Continuation<? super PreviaDosInteressados> continuation);
}
