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
 * d7.B_2 yield no response payload. Paths have no leading slash.
 */
public interface ProfileApi {
    @n8.o_2("api/auth/change-password")
    Object changePassword(@n8.a_2 ChangePasswordRequest request, i7.d_2<? super d7.B_2> continuation);

    @n8.o_2("api/auth/codigo/reconfirmar/confirmar")
    Object confirmReconfirmationCode(@n8.a_2 CodigoDeReconfirmacao request, i7.d_2<? super d7.B_2> continuation);

    @n8.o_2("api/account/user-deletion")
    Object deleteAccount(@n8.a_2 DeleteAccountRequest request, i7.d_2<? super d7.B_2> continuation);

    @n8.f_2("api/auth/user")
    Object currentUser(i7.d_2<? super ProfileUser> continuation);

    @n8.f_2("api/auth/user/organizations")
    Object getUserOrganizations(i7.d_2<? super OrganizacoesDoUsuario> continuation);

    /**
     * requestReconfirmation sends no request body, unlike the other calls here that post data.
     */
    @n8.o_2("api/auth/codigo/reconfirmar")
    Object requestReconfirmation(i7.d_2<? super ReconfirmacaoPedida> continuation);

    @n8.o_2("api/auth/switch-organization")
    Object switchOrganization(@n8.a_2 SwitchOrganizationRequest request, i7.d_2<? super d7.B_2> continuation);
}
