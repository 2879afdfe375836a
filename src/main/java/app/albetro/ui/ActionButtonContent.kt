/*
 * Supplies fixed content for several buttons and one list item: each companion instance holds a
 * kind number, and invoke branches on it to draw one label, icon or empty-state view through the
 * C0.p_2 passed as its second argument. Every branch first casts its arguments, then either calls
 * Q() or draws its content, and invoke always returns Unit. Branch 5 builds a vector icon on first
 * use and writes it to J5.x_2.a, so later calls of that branch reuse it instead of rebuilding it.
 */
package app.albetro.ui

import app.albetro.states.StateViews
import app.albetro.theme.AppColors
import com.google.protobuf.M1_2
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle

/**
 * Content lambdas for the cross-dock list item and buttons.
 * [kind] selects which content [invoke] draws.
 */
class ActionButtonContent(@JvmField val kind: Int) : (Any?, Any?, Any?) -> Any? {

    /**
     * Every branch casts composerArg to C0.p_2 and changedArg to Number, so a null or differently
     * typed argument makes the cast throw before anything is drawn.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Base value passed to c_2.m and c_2.q when branches 4 and 5 size the icon and the gap.
        val modifier = O0.n_2.Y
        // Kinds 0 to 7 each have their own branch; 8, used by RETRY_BUTTON, and any other number
        // take the else branch, so an out-of-range kind such as 42 still draws "Tentar de novo".
        when (kind) {
            0 -> {
                val composer = composerArg as C0.p_2
                val changed = (changedArg as Number).toInt()
                // Nothing changed and the composer may skip: jump to the group end.
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Kind 0 draws the empty-state view with 0 as its first argument, not a text
                    // label.
                    StateViews.emptyState(0, composer)
                }
            }
            1 -> {
                val composer = composerArg as C0.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Unlike the other text branches, this one passes AppColors.cancelText in the
                    // third position where the rest pass 0L, and ends with 390 and 131066 where
                    // they pass 6 and 131070.
                    y0.d4_2.b("Cancelar match", null, AppColors.cancelText, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 390, 0, 131066)
                }
            }
            2 -> {
                val composer = composerArg as C0.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    y0.d4_2.b("Voltar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 131070)
                }
            }
            3 -> {
                val composer = composerArg as C0.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    y0.d4_2.b("OK", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 131070)
                }
            }
            4 -> {
                val composer = composerArg as C0.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Icon, spacer, then the label.
                    app.ui.T0_2.a(Icons.Filled.CheckCircle, null, androidx.compose.foundation.layout.c_2.m(modifier, 18), 0L, composer,
                        432, 8)
                    g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.q(modifier, 6))
                    y0.d4_2.b("Aceitar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 131070)
                }
            }
            5 -> {
                val composer = composerArg as C0.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Build the "Filled.Cancel" vector once and cache it.
                    var icon = J5.x_2.a
                    // Only a call that finds J5.x_2.a null builds the path; after the write below,
                    // later calls go straight to drawing.
                    if (icon == null) {
                        val builder = b1.c_2("Filled.Cancel", false)
                        val fillType = b1.A_2.a
                        val fill = V0.S_2(V0.t_2.b)
                        // path goes through every call below with fixed coordinates, then its Z
                        // field goes to b1.c_2.a with fill; keep the calls in this order when
                        // editing, or the outline changes.
                        val path = t0.a_2.a(12.0f, 2.0f)
                        path.g(6.47f, 2.0f, 2.0f, 6.47f, 2.0f, 12.0f)
                        path.p(4.47f, 10.0f, 10.0f, 10.0f)
                        path.p(10.0f, -4.47f, 10.0f, -10.0f)
                        path.o(17.53f, 2.0f, 12.0f, 2.0f)
                        t0.a_2.g(path, 17.0f, 15.59f, 15.59f, 17.0f)
                        path.k(12.0f, 13.41f)
                        path.k(8.41f, 17.0f)
                        path.k(7.0f, 15.59f)
                        path.k(10.59f, 12.0f)
                        path.k(7.0f, 8.41f)
                        path.k(8.41f, 7.0f)
                        path.k(12.0f, 10.59f)
                        path.k(15.59f, 7.0f)
                        path.k(17.0f, 8.41f)
                        M1_2.u(path, 13.41f, 12.0f, 17.0f, 15.59f)
                        b1.c_2.a(builder, path.Z, 0, fill)
                        // The result of builder.b() is written back to J5.x_2.a, so the null check
                        // above fails on every later call.
                        icon = builder.b()
                        J5.x_2.a = icon
                    }
                    // Branch 4 passes null as the second argument to T0_2.a, but this branch
                    // passes "Cancelar match".
                    app.ui.T0_2.a(icon, "Cancelar match", androidx.compose.foundation.layout.c_2.m(modifier, 18), 0L,
                        composer, 432, 8)
                }
            }
            6 -> {
                val composer = composerArg as C0.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Kinds 6 and 4 show the same "Aceitar" label; only kind 4 puts the icon and
                    // spacer before it.
                    y0.d4_2.b("Aceitar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 131070)
                }
            }
            7 -> {
                val composer = composerArg as C0.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Kinds 2, 3, 6, 7 and the else branch differ only in their label string and
                    // pass the same trailing 6, 0 and 131070.
                    y0.d4_2.b("Cancelar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 131070)
                }
            }
            else -> {
                val composer = composerArg as C0.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    y0.d4_2.b("Tentar de novo", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 6, 0, 131070)
                }
            }
        }
        // Every branch falls through to here, so the result is Unit whatever the kind.
        return Unit
    }

    /**
     * Nine shared instances, one for each kind from 0 to 8; each holds nothing but its kind, so
     * the same object serves every call.
     */
    companion object {
        /** Content of the list item. */
        @JvmField
        val ITEM_CONTENT = ActionButtonContent(0)

        /** Content for the cancel-match text button. */
        @JvmField
        val CANCEL_MATCH_BUTTON = ActionButtonContent(1)

        /** Content for the back button. */
        @JvmField
        val BACK_BUTTON = ActionButtonContent(2)

        /** Content for the OK button. */
        @JvmField
        val OK_BUTTON = ActionButtonContent(3)

        /** Content for the accept button with icon. */
        @JvmField
        val ACCEPT_BUTTON = ActionButtonContent(4)

        /** Content for the outlined cancel-match button (icon only). */
        @JvmField
        val OUTLINED_CANCEL_BUTTON = ActionButtonContent(5)

        /** Content for the accept text button. */
        @JvmField
        val ACCEPT_TEXT_BUTTON = ActionButtonContent(6)

        /** Content for the cancel button. */
        @JvmField
        val CANCEL_BUTTON = ActionButtonContent(7)

        /** Content for the retry button. */
        @JvmField
        val RETRY_BUTTON = ActionButtonContent(8)
    }
}
