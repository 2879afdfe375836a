package app.albetro.ui6;

import kotlin.Pair;

public abstract class ListingMessages {

    /** Formata a contagem de anúncios no singular ou no plural. */
    public static final String formatAnnouncementCount(final int n) {
        if(n == 1)return"1 anúncio";
        return android.gov.nist.javax.sip.clientauthutils.a_2.h(n," anúncios");
    }

    /** Rótulos de cada status de envio de preço ao canal. */
    public static final Object STATUS_LABELS = e7.D_2.f(
        new Pair<String, String>("enviado","preço enviado"),
        new Pair<String, String>("ja-no-canal","já estava no preço"),
        new Pair<String, String>("preservado", "preço próprio mantido"),
        new Pair<String, String>("barrado","barrado pela trava"),
        new Pair<String, String>("nao-enviado", "não enviado"),
        new Pair<String, String>("falhou","o canal recusou")
       );

}
