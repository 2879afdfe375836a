/*
 * Retrofit suspend calls for payment settings. GET and PUT on api/payments/settings are both
 * decoded as PaymentsSettings, so the PUT reply has that type too. GET api/payments/providers
 * yields GatewaysDaTela.
 */
package app.payments;

import app.albetro.feature.payments.GatewaysDaTela;
import app.albetro.feature.payments.PaymentsSettings;
import app.albetro.feature.payments.UpdatePaymentsSettingsBody;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;

public interface PaymentsApi {
    @GET("api/payments/settings")
    Object getSettings(Continuation<? super PaymentsSettings> continuation);

    @GET("api/payments/providers")
    Object getProviders(Continuation<? super GatewaysDaTela> continuation);

    @PUT("api/payments/settings")
    Object updateSettings(@Body UpdatePaymentsSettingsBody body, Continuation<? super PaymentsSettings> continuation);
}
