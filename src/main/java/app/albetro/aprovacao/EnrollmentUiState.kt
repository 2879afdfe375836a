package app.albetro.aprovacao

/**
 * Estado da tela de cadastro do celular.
 *
 *   INTRO → cadastro → PENDENTE | CODIGOS | AGUARDA_OUTRA_PESSOA | PRONTO.
 */
data class EnrollmentUiState(
    val stage: Stage = Stage.INTRO,
    val loading: Boolean = false,
    val password: String = "",
    /** A senha da conta foi pedida; só então ela vai no cadastro. */
    val passwordRequested: Boolean = false,
    /** O cadastro passa antes pela confirmação no celular. */
    val confirmingOnPhone: Boolean = false,
    /** id da aprovação do step-up a confirmar. */
    val approvalId: String? = null,
    /** Aviso mostrado ao usuário. */
    val notice: String? = null,
    /** Códigos de recuperação devolvidos pelo cadastro. */
    val recoveryCodes: List<String> = emptyList(),
    /** O cadastro aguarda outra pessoa. */
    val waitingOtherPerson: Boolean = false,
    /** Fim da carência informado pelo servidor. */
    val gracePeriodEndsAt: String? = null,
    val error: String? = null,
    val noBiometrics: Boolean = false,
    /** É preciso entrar de novo na conta. */
    val needsRelogin: Boolean = false,
) {
    /** Mantém os nomes de campo do estado da tela. */
    override fun toString(): String =
        "CadastroDoCelularUiState(etapa=$stage, carregando=$loading, " +
            "senha=***, pedindoSenha=$passwordRequested, " +
            "confirmandoNoCelular=$confirmingOnPhone, " +
            "approvalIdDoStepUp=$approvalId, aviso=$notice, " +
            "codigosDeRecuperacao=$recoveryCodes, " +
            "aguardaOutraPessoa=$waitingOtherPerson, " +
            "carenciaLiberaEm=$gracePeriodEndsAt, erro=$error, " +
            "semBiometria=$noBiometrics, precisaRelogar=$needsRelogin)"
}
