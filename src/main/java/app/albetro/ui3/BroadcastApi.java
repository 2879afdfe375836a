package app.albetro.ui3;

import app.albetro.feature.marketing.CorpoDaPrevia;
import app.albetro.feature.marketing.CorpoDoDisparo;
import app.albetro.feature.marketing.PreviaDosInteressados;
import app.albetro.feature.marketing.RespostaDasContas;
import app.albetro.feature.marketing.ResultadoDoDisparo;

public interface BroadcastApi {
    @n8.f_2("api/whatsapp-web/accounts")
    Object fetchAccounts(i7.d_2<? super RespostaDasContas> continuation);

    @n8.o_2("api/ai/images/send-to-interested")
    Object sendToInterested(@n8.a_2 CorpoDoDisparo body, i7.d_2<? super ResultadoDoDisparo> continuation);

    /**
     * Uses the same path as sendToInterested; only the body type and result type tell the two
     * calls apart.
     */
    @n8.o_2("api/ai/images/send-to-interested")
    Object previewToInterested(@n8.a_2 CorpoDaPrevia body, i7.d_2<? super PreviaDosInteressados> continuation);
}
