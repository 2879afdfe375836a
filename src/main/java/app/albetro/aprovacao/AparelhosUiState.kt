package app.albetro.aprovacao

import app.albetro.core.aparelho.AparelhoCadastrado

/**
 * Starts loading, with an empty list. While esteCelularId is null, no device is excluded as this
 * phone, so aparelhosRevogaveis lists every non-revoked one.
 */
data class AparelhosUiState(
    val carregando: Boolean = true,
    val aparelhos: List<AparelhoCadastrado> = emptyList(),
    /** `null` enquanto não se sabe qual dos aparelhos é este celular. */
    val esteCelularId: Long? = null,
    val temChaveLocal: Boolean = false,
    val error: String? = null,
    /** id do aparelho cuja revogação espera a senha/celular. */
    val revogando: Long? = null,
    /** true quando a senha é pedida para confirmar a revogação. */
    val pedindoSenha: Boolean = false,
    /** true enquanto se espera a confirmação no celular. */
    val confirmandoNoCelular: Boolean = false,
    val approvalIdDoStepUp: String? = null,
    val aviso: String? = null,
    val senha: String = "",
    val enviando: Boolean = false,
) {
    /** Os aparelhos que ainda podem ser removidos: nem este celular nem os já revogados. */
    val aparelhosRevogaveis: List<AparelhoCadastrado> get() = aparelhos.filter { it.id != esteCelularId && it.status != "revoked" }
}
