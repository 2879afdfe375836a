package app.payments;

import app.albetro.chat.ServiceProvider;

import app.pelverix.ui.LazyFactory;

import kotlin.Lazy;
import kotlin.Pair;

// Maps server error codes to user-visible messages.
public abstract class PaymentErrors {
    public static final Lazy serviceLazy = LazyFactory.lazy(new ServiceProvider(3));
    /**
     * Maps server error codes to user messages. limiter_unavailable and lookup_failed share the
     * same retry message. no_password tells the user to register a phone as a second factor.
     */
    public static final Object messages = e7.D_2.f(new Pair("invalid_password", "Senha incorreta."),
            new Pair("too_many_attempts", "Muitas tentativas \u2014 aguarde alguns minutos e tente de novo."),
            new Pair("limiter_unavailable", "N\u00e3o foi poss\u00edvel verificar agora. Tente de novo em instantes."),
            new Pair("lookup_failed", "N\u00e3o foi poss\u00edvel verificar agora. Tente de novo em instantes."),
            new Pair("no_password",
            "Sua conta entra por login social e n\u00e3o tem senha. Cadastre o seu celular como segundo fator para fazer esta a\u00e7\u00e3o."));
}
