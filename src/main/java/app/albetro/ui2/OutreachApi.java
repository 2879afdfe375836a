package app.albetro.ui2;

import app.albetro.feature.marketing.CorpoDaPrevia;
import app.albetro.feature.marketing.CorpoDoDisparo;
import app.albetro.feature.marketing.PreviaDosInteressados;
import app.albetro.feature.marketing.RespostaDasContas;
import app.albetro.feature.marketing.ResultadoDoDisparo;

public interface OutreachApi {
   /**
    * Shares its path with sendToInterested below; only the CorpoDaPrevia body and the result type
    * differ.
    */
   @p8.o_2("api/ai/images/send-to-interested")
   Object previewInterested(@p8.a_2 CorpoDaPrevia body, k7.d_2<? super PreviaDosInteressados> continuation);

   @p8.o_2("api/ai/images/send-to-interested")
   Object sendToInterested(@p8.a_2 CorpoDoDisparo body, k7.d_2<? super ResultadoDoDisparo> continuation);

   @p8.f_2("api/whatsapp-web/accounts")
   Object getWhatsappAccounts(k7.d_2<? super RespostaDasContas> continuation);
}
