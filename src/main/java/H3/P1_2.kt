package H3

import status.ConfirmacaoState
import status.VariantEditorSheet

/** Recompõe o diálogo de confirmação com os mesmos argumentos. */
class P1_2(
    private val confirmacao: ConfirmacaoState,
    private val onFechar: () -> Unit,
    private val acao: suspend () -> Unit,
    private val enabled: Boolean,
    private val extra: Function3<*, *, *, *>,
    private val changed: Int,
    private val defaults: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        VariantEditorSheet.ConfirmationDialog(
            confirmacao, onFechar, acao, enabled, extra, composer as C0.p_2, C0.d_2.c0(changed or 1), defaults,
        )
        return Unit
    }
}
