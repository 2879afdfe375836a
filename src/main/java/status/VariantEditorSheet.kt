/*
 * Renders a confirmation dialog for a ConfirmacaoState by driving the composer directly. It folds
 * each parameter's change state into a dirty mask, may skip the body, fills in defaulted
 * parameters, keeps a busy flag and an error holder in composer slots, and passes the dismiss
 * action and four content blocks to x2_2.a. The confirm block, VariantOptionsContent kind 0, gets
 * the same busy and error holders as the dismiss action, so they share one state. At the end, a
 * P1_2 built from the arguments is stored on the scope returned by composer.v().
 */
package status

import A3.y_2
import A4.F_2
import C0.Y_2
import C0.e0_2
import C0.z_2
import H3.F7_2
import H3.P1_2
import Y2.x_2
import y0.x2_2

object VariantEditorSheet {
    @JvmField
    val dialogWidth: Float = 460f

    /**
     * Confirmation dialog; while [acao] runs the dialog stays busy and
     * errors are kept in a remembered state.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun ConfirmationDialog(
        confirmacao: ConfirmacaoState,
        onFechar: () -> Unit,
        acao: suspend () -> Unit,
        enabled: Boolean,
        extraContent: Function3<*, *, *, *>,
        composer: C0.p_2,
        changed: Int,
        defaults: Int,
    ) {
        composer.Y(523406361)
        // confirmacao takes bits 1-2: when the caller's changed bits 0x6 are clear, composer.g
        // picks 4 or 2; otherwise changed is kept. onFechar, acao, enabled and extraContent repeat
        // this pattern three bits higher each.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.g(confirmacao)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.i(onFechar)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.i(acao)) 256 else 128)
        }
        var enabledValue = enabled
        val enabledDefault = defaults and 8
        if (enabledDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.h(enabled)) 2048 else 1024)
        }
        var extra = extraContent
        val extraDefault = defaults and 0x10
        if (extraDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.i(extraContent)) 16384 else 8192)
        }
        // The match needs bit 0 clear and each slot's lower bit set. With all checks false and no
        // defaults, 2|16|128|1024|8192 = 9362 matches, and a defaulted slot's 0xc00 or 0x6000 also
        // keeps its lower bit set.
        if ((dirty and 0x2493) == 9362 && composer.D()) {
            composer.Q()
        } else {
            if (enabledDefault != 0) {
                enabledValue = true
            }
            if (extraDefault != 0) {
                extra = ConfirmDialogDefaults.extraContent
            }
            composer.W(738260208)
            var busyObj = composer.M()
            val emptyMarker = C0.l_2.a
            val policy = Y_2.e0
            if (busyObj == emptyMarker) {
                busyObj = C0.d_2.P(false, policy)
                composer.g0(busyObj)
            }
            val busy = busyObj as e0_2
            var errorObj = A6.e_2.e(738261880, composer, false)
            if (errorObj == emptyMarker) {
                errorObj = C0.d_2.P(null, policy)
                composer.g0(errorObj)
            }
            val error = errorObj as e0_2
            composer.q(false)
            val scopeObj = composer.M()
            val scope = ((if (scopeObj == emptyMarker) x_2.e(C0.d_2.C(composer), composer) else scopeObj) as z_2).Y
            composer.W(738266029)
            // True only when slot 1 holds 32, so the F_2 dismiss action is rebuilt after onFechar
            // changes or when none is stored yet.
            val onFecharChanged = (dirty and 0x70) == 32
            var onDismiss = composer.M()
            if (onFecharChanged || onDismiss == emptyMarker) {
                onDismiss = F_2(onFechar, busy, 9)
                composer.g0(onDismiss)
            }
            composer.q(false)
            x2_2.a(
                onDismiss as () -> Unit,
                K0.f_2.b(
                    1534233185,
                    VariantOptionsContent(enabledValue, scope, acao, confirmacao, onFechar, busy, error),
                    composer,
                ),
                null,
                K0.f_2.b(-1161585053, y_2(onFechar, busy, confirmacao, 18), composer),
                null,
                K0.f_2.b(437564005, F7_2(5, confirmacao), composer),
                K0.f_2.b(1237138534, y_2(confirmacao, extra, error, 19), composer),
                null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772592, 0, 16276,
            )
        }
        val restartScope = composer.v()
        if (restartScope != null) {
            restartScope.d = P1_2(confirmacao, onFechar, acao, enabledValue, extra, changed, defaults)
        }
    }
}
