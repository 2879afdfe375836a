/*
 * Portuguese texts for price results and a label for counting ads.
 */
package app.albetro.model;

public abstract class PriceMessages {
    /**
     * Six entries, each pairing a status key with its message, built through g7.z_2.h once at
     * class load.
     */
    public static final Object reasons = g7.z_2.h(new f7.k_2("enviado", "preço enviado"), new f7.k_2("ja-no-canal", "já estava no preço"), new f7.k_2("preservado", "preço próprio mantido"), new f7.k_2("barrado", "barrado pela trava"), new f7.k_2("nao-enviado", "não enviado"), new f7.k_2("falhou", "o canal recusou"));

    public static final String adsCountLabel(int count) {
        // Only 1 takes the singular; 0, negatives and larger counts go through a_2.j with "
        // anúncios".
        if (count != 1) {
            return android.gov.nist.javax.sip.address.a_2.j(count, " anúncios");
        }
        return "1 anúncio";
    }
}
