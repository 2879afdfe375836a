/*
 * Holds what the registration steps display, from the current step and loading flag to the
 * password, recovery codes and error flags; every field has a default, so the no-argument
 * constructor starts at the intro step.
 */
package app.registration

/**
 * Estado exibido pelas etapas.
 */
data class DeviceRegistrationState(
    val step: PairingSuccess = PairingSuccess.INTRO,
    val loading: Boolean = false,
    val password: String = "",
    val askingPassword: Boolean = false,
    val confirmingOnPhone: Boolean = false,
    /** Id da aprovação de step-up, quando houver. */
    val stepUpApprovalId: String? = null,
    val warning: String? = null,
    val recoveryCodes: List<String> = emptyList(),
    val waitingForOtherPerson: Boolean = false,
    val cooldownEndsAt: String? = null,
    val error: String? = null,
    val noBiometrics: Boolean = false,
    val needsRelogin: Boolean = false,
) {
    /**
     * Prints the password as *** instead of its value, so logging the state keeps it hidden.
     */
    override fun toString(): String =
        "CadastroDoCelularUiState(etapa=$step, carregando=$loading, senha=***, " +
            "pedindoSenha=$askingPassword, confirmandoNoCelular=$confirmingOnPhone, " +
            "approvalIdDoStepUp=$stepUpApprovalId, aviso=$warning, codigosDeRecuperacao=$recoveryCodes, " +
            "aguardaOutraPessoa=$waitingForOtherPerson, carenciaLiberaEm=$cooldownEndsAt, erro=$error, " +
            "semBiometria=$noBiometrics, precisaRelogar=$needsRelogin)"
}
