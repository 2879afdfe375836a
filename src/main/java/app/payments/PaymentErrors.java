/*
 * Keeps a Moshi built only on first access of serviceLazy, plus a five-entry table of Portuguese
 * messages keyed by error code.
 */
package app.payments;

import android.gov.nist.javax.sip.clientauthutils.a_2;

import com.squareup.moshi.Moshi;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

// Maps server error codes to user-visible messages.
public abstract class PaymentErrors {
    // The Moshi that reads the refusals (chat.ServiceProvider's case 3, a_2.g()).
    public static final Lazy<Moshi> serviceLazy = LazyKt.lazy(a_2::g);
    /**
     * limiter_unavailable and lookup_failed share one text. Under the Map contract, get on any
     * other code returns null, so a caller needs its own text for it.
     */
    public static final Map<String, String> messages = e7.D_2.f(new Pair("invalid_password", "Senha incorreta."),
            new Pair("too_many_attempts", "Muitas tentativas \u2014 aguarde alguns minutos e tente de novo."),
            new Pair("limiter_unavailable", "N\u00e3o foi poss\u00edvel verificar agora. Tente de novo em instantes."),
            new Pair("lookup_failed", "N\u00e3o foi poss\u00edvel verificar agora. Tente de novo em instantes."),
            new Pair("no_password",
            "Sua conta entra por login social e n\u00e3o tem senha. Cadastre o seu celular como segundo fator para fazer esta a\u00e7\u00e3o."));
}
