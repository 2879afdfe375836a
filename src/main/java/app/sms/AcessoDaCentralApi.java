/*
 * Retrofit endpoint that fetches the central's access data as a suspending GET call.
 */
package app.sms;

import app.albetro.feature.centraldesms.AcessoDaCentral;

public interface AcessoDaCentralApi {

    @retrofit2.http.GET("api/aparelho/telefonia/acesso")
    Object fetchAcessoDaCentral(kotlin.coroutines.Continuation<? super AcessoDaCentral> continuation);

}
