/*
 * Holds the whole profile screen state as one immutable value that the view model replaces via
 * copy, with separate busy and error fields for each action.
 */
package profile

import app.albetro.feature.profile.OrganizacaoDoUsuario
import app.albetro.feature.profile.ProfileUser

/**
 * passwordAction is CRIAR only when a loaded user has temSenha set to false; a null user counts as
 * TROCAR.
 */
data class ProfileUiState(
    val user: ProfileUser?,
    val isLoading: Boolean,
    val error: String?,
    val organizations: List<OrganizacaoDoUsuario>,
    val isLoadingOrgs: Boolean,
    val orgsError: String?,
    val isSwitchingOrg: Boolean,
    val switchError: String?,
    val isUploadingAvatar: Boolean,
    val uploadError: String?,
    val isChangingPassword: Boolean,
    val passwordError: String?,
    val passwordChanged: Boolean,
    val passwordCreated: Boolean,
    val passwordAwaitingCode: Boolean,
    val isPasswordCodeBusy: Boolean,
    val passwordCodeError: String?,
    val passwordResendAtMs: Long?,
    val isDeletingAccount: Boolean,
    val deleteAccountError: String?,
) {
    /** Ação sobre a senha, derivada de temSenha. */
    val passwordAction: PasswordMode
        get() = if (user?.temSenha == false) PasswordMode.CRIAR else PasswordMode.TROCAR
}
