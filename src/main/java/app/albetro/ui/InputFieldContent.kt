/*
 * Draws the submit button of an input form in one of seven variants chosen by kind, each enabled
 * by its own rule over loading and the text in textState. Apart from the loading state of kind 2,
 * every variant builds its click handler as a StateClickAction from onAction, textState and a
 * number fixed per kind. That handler is read through M() and remade and passed to g0 only when
 * g(onAction) is true or M() returns C0.l_2.a. Each W(key) call is closed by a q(false) before the
 * button is drawn, and kind 2 nests two such pairs. textState.value is cast to String wherever it
 * is read, so a value of another type throws.
 */
package app.albetro.ui

import app.albetro.actions.ActionLabels
import app.albetro.buttons.LoadingLabel
import app.albetro.code.CodeLabels
import app.albetro.forms.FormLabels
import app.albetro.text.TextLabels

/**
 * Submit-button content for the input forms; [kind] selects the variant [invoke] draws.
 */
class InputFieldContent(
    @JvmField val onAction: Function1<*, *>,
    @JvmField val loading: Boolean,
    @JvmField val textState: C0.e0_2,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {

    /**
     * Takes loading first and only reorders its arguments into the primary constructor, so both
     * forms build the same object.
     */
    constructor(loading: Boolean, onAction: Function1<*, *>, textState: C0.e0_2, kind: Int) :
        this(onAction, loading, textState, kind)

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // Kinds 0 to 5 have their own branch; 6 and any other number take the else branch with
        // ActionLabels.submit.
        when (kind) {
            0 -> {
                val composer = composerArg as C0.p_2
                // Nothing changed and the composer may skip: jump to the group end.
                if (((changedArg as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    composer.W(1088466401)
                    // Remember the click action until the callback changes.
                    val actionChanged = composer.g(onAction)
                    var remembered: Any? = composer.M()
                    // A new StateClickAction is made only when g(onAction) is true or M() returns
                    // C0.l_2.a; otherwise the object from M() is reused, with the onAction and
                    // textState it was built with.
                    if (actionChanged || remembered === C0.l_2.a) {
                        remembered = StateClickAction(onAction, textState, 0)
                        composer.g0(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composer.q(false)
                    // Enabled exactly when loading is false; the label is always
                    // ButtonLabels.submit.
                    y0.f1_2.m(onClick, null, !loading, null, null, null, null, null, null, ButtonLabels.submit,
                        composer, 805306368, 506)
                }
            }
            1 -> {
                val composer = composerArg as C0.p_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    // loading is read once, so the enabled flag and the LoadingLabel below use the
                    // same value; for example, true gives a disabled button with
                    // LoadingLabel(true, 16).
                    val isLoading = loading
                    val enabled = !isLoading
                    composer.W(1614157854)
                    val actionChanged = composer.g(onAction)
                    var remembered: Any? = composer.M()
                    if (actionChanged || remembered === C0.l_2.a) {
                        remembered = StateClickAction(onAction, textState, 15)
                        composer.g0(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composer.q(false)
                    y0.f1_2.m(onClick, null, enabled, null, null, null, null, null, null,
                        K0.f_2.b(584686426, LoadingLabel(isLoading, 16), composer), composer, 805306368, 506)
                }
            }
            2 -> {
                val composer = composerArg as C0.p_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.Q()
                } else if (loading) {
                    composer.W(191275369)
                    y0.o2_2.a(androidx.compose.foundation.layout.c_2.m(O0.n_2.Y, 22), 0L, 0.0f, 0L, 0, composer, 6,
                        30)
                    composer.q(false)
                } else {
                    composer.W(191385667)
                    // Enabled only once the code has six characters.
                    val codeComplete = (textState.value as String).length == 6
                    // This inner W call is closed by the q(false) after the handler step, and the
                    // q(false) after the button closes the outer W(191385667); keep both in this
                    // order.
                    composer.W(-132369076)
                    val actionChanged = composer.g(onAction)
                    var remembered: Any? = composer.M()
                    if (actionChanged || remembered === C0.l_2.a) {
                        remembered = StateClickAction(onAction, textState, 16)
                        composer.g0(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composer.q(false)
                    y0.f1_2.m(onClick, null, codeComplete, null, null, null, null, null, null, CodeLabels.submit,
                        composer, 805306368, 506)
                    composer.q(false)
                }
            }
            3 -> {
                val composer = composerArg as C0.p_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    // Same rule as kind 0, with 24 as the per-kind number and FormLabels.submit as
                    // the label.
                    val enabled = !loading
                    composer.W(510963351)
                    val actionChanged = composer.g(onAction)
                    var remembered: Any? = composer.M()
                    if (actionChanged || remembered === C0.l_2.a) {
                        remembered = StateClickAction(onAction, textState, 24)
                        composer.g0(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composer.q(false)
                    y0.f1_2.m(onClick, null, enabled, null, null, null, null, null, null, FormLabels.submit,
                        composer, 805306368, 506)
                }
            }
            4 -> {
                val composer = composerArg as C0.p_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    // isBlank treats empty and whitespace-only text alike: "" and "   " both
                    // disable the button, while "a" enables it when not loading.
                    val blank = (textState.value as String).isBlank()
                    val isLoading = loading
                    val enabled = !blank && !isLoading
                    composer.W(1107273636)
                    val actionChanged = composer.g(onAction)
                    var remembered: Any? = composer.M()
                    if (actionChanged || remembered === C0.l_2.a) {
                        remembered = StateClickAction(onAction, textState, 26)
                        composer.g0(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composer.q(false)
                    // The label comes from K0.f_2.b with a fixed key and LoadingLabel(isLoading,
                    // 22), the same pattern as kind 1 with other numbers.
                    y0.f1_2.m(onClick, null, enabled, null, null, null, null, null, null,
                        K0.f_2.b(-493866480, LoadingLabel(isLoading, 22), composer), composer, 805306368, 506)
                }
            }
            5 -> {
                val composer = composerArg as C0.p_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    composer.W(1181852652)
                    val actionChanged = composer.g(onAction)
                    var remembered: Any? = composer.M()
                    if (actionChanged || remembered === C0.l_2.a) {
                        remembered = StateClickAction(onAction, textState, 27)
                        composer.g0(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composer.q(false)
                    // Kind 4 reads the text before the handler step and this branch after it, but
                    // the rule is the same: not loading and not blank.
                    val value = textState.value as String
                    y0.f1_2.m(onClick, null, !loading && !value.isBlank(), null, null, null, null, null, null,
                        TextLabels.submit, composer, 805306368, 506)
                }
            }
            else -> {
                val composer = composerArg as C0.p_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    composer.W(-1950198199)
                    val actionChanged = composer.g(onAction)
                    var remembered: Any? = composer.M()
                    if (actionChanged || remembered === C0.l_2.a) {
                        remembered = StateClickAction(onAction, textState, 28)
                        composer.g0(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composer.q(false)
                    // Enabled only by loading being false, with 28 as the per-kind number.
                    val content: K0.e_2 = ActionLabels.submit
                    y0.f1_2.m(onClick, null, !loading, null, null, null, null, null, null, content, composer,
                        805306368, 506)
                }
            }
        }
        return Unit
    }
}
