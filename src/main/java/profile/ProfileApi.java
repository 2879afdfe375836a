/*
 * Declares the profile and account endpoints for Retrofit to implement as coroutine calls. The
 * relative paths resolve against the base URL of the Retrofit instance. A non-2xx reply ends the
 * call with retrofit2.HttpException, which ProfileViewModel.toUiError maps to a LoginFailure.
 */
package profile;

import app.albetro.feature.profile.ChangePasswordRequest;
import app.albetro.feature.profile.CodigoDeReconfirmacao;
import app.albetro.feature.profile.DeleteAccountRequest;
import app.albetro.feature.profile.OrganizacoesDoUsuario;
import app.albetro.feature.profile.ProfileUser;
import app.albetro.feature.profile.ReconfirmacaoPedida;
import app.albetro.feature.profile.SwitchOrganizationRequest;

/**
 * Each method takes a continuation as its last parameter and returns Object. Methods typed with
 * kotlin.Unit yield no response payload. Paths have no leading slash.
 */
public interface ProfileApi {
    @retrofit2.http.POST("api/auth/change-password")
    Object changePassword(@retrofit2.http.Body ChangePasswordRequest request, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    /**
     * Posts the code held in CodigoDeReconfirmacao to a path nested under the one
     * requestReconfirmation uses; only success or failure comes back.
     */
    @retrofit2.http.POST("api/auth/codigo/reconfirmar/confirmar")
    Object confirmReconfirmationCode(@retrofit2.http.Body CodigoDeReconfirmacao request, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    @retrofit2.http.POST("api/account/user-deletion")
    Object deleteAccount(@retrofit2.http.Body DeleteAccountRequest request, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    /**
     * Plain GET with no parameters; the response body is converted to ProfileUser.
     */
    @retrofit2.http.GET("api/auth/user")
    Object currentUser(kotlin.coroutines.Continuation<? super ProfileUser> continuation);

    @retrofit2.http.GET("api/auth/user/organizations")
    Object getUserOrganizations(kotlin.coroutines.Continuation<? super OrganizacoesDoUsuario> continuation);

    /**
     * The only POST here without a body parameter; the reply is read as ReconfirmacaoPedida.
     */
    @retrofit2.http.POST("api/auth/codigo/reconfirmar")
    Object requestReconfirmation(kotlin.coroutines.Continuation<? super ReconfirmacaoPedida> continuation);

    @retrofit2.http.POST("api/auth/switch-organization")
    Object switchOrganization(@retrofit2.http.Body SwitchOrganizationRequest request, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
