/*
 * Declares Retrofit calls for sending an image to interested contacts, previewing that audience,
 * and listing WhatsApp Web accounts.
 */
package app.albetro.ui2;

import app.albetro.feature.marketing.CorpoDaPrevia;
import app.albetro.feature.marketing.CorpoDoDisparo;
import app.albetro.feature.marketing.PreviaDosInteressados;
import app.albetro.feature.marketing.RespostaDasContas;
import app.albetro.feature.marketing.ResultadoDoDisparo;

public interface OutreachApi {
   /**
    * Shares its path with sendToInterested; the two calls differ in body type and in the response
    * type they decode.
    */
   @retrofit2.http.POST("api/ai/images/send-to-interested")
   Object previewInterested(@retrofit2.http.Body CorpoDaPrevia body, kotlin.coroutines.Continuation<? super PreviaDosInteressados> continuation);

   @retrofit2.http.POST("api/ai/images/send-to-interested")
   Object sendToInterested(@retrofit2.http.Body CorpoDoDisparo body, kotlin.coroutines.Continuation<? super ResultadoDoDisparo> continuation);

   @retrofit2.http.GET("api/whatsapp-web/accounts")
   Object getWhatsappAccounts(kotlin.coroutines.Continuation<? super RespostaDasContas> continuation);
}
