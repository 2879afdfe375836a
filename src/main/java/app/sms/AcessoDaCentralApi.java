package app.sms;

import app.albetro.feature.centraldesms.AcessoDaCentral;

public interface AcessoDaCentralApi {

    /**
     * The result comes back through the continuation argument; the path has no leading slash.
     */
    @p8.f_2("api/aparelho/telefonia/acesso")
    Object fetchAcessoDaCentral(k7.d_2<? super AcessoDaCentral> continuation);

}
