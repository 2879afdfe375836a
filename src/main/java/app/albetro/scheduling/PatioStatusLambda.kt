/*
 * Renders one of five UI bodies, chosen by kind, using the shared primary, secondary and tertiary
 * fields, whose types depend on kind. Kind 0 maps a yard arrival's status to a transition chip, a
 * "Conferir" chip or nothing. Kinds 1, 2 and 4 build buttons whose enabled state comes from held
 * text or selection state. Kind 3 shows the quiet-hours toggle and, when it is on, start and end
 * time fields. In kinds 0, 1, 2 and 4 a true enabled value disables the control, while kind 3
 * passes enabled to toggleRow unchanged. Every handler is reused across calls unless its listed
 * inputs report a change or M() returns the C0.l_2.a marker.
 */
package app.albetro.scheduling

import android.content.Context
import app.albetro.feature.brivavio.ChegadaNoPatio
import app.albetro.feature.settings.NotificationPreferences
import branches.BranchErrors
import buttons.ButtonContentLambdas
import callbacks.CallbackLambdas
import chat.ChatViewModel3
import chat.SelectionContentLambdas
import chat.SelectionUiState
import components.ActionChips
import components.SettingsRows
import dispatch.DispatchLambdas
import listing.ListingLambdas
import notifications.NotificationLambdas
import app.albetro.ui9.NotificationPreferencesViewModel
import notifications.QuietHoursFields
import notifications.QuietHoursPickerLambdas
import screens.ScreenLambdas
import screens.ScreenSingletons
import transitions.TransitionLambdas

/** Composable lambda bodies for the yard action, form buttons and quiet-hours settings; [kind] picks which one runs. */
class PatioStatusLambda(
    val kind: Int,
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val enabled: Boolean,
) : r7.e_2 {

    /**
     * This constructor builds kind 1. step becomes primary, which invoke reads as the text holder;
     * org becomes secondary and loading becomes tertiary. step's value must be a String.
     */
    constructor(
        enabled: Boolean,
        step: C0.e0_2,
        org: C0.e0_2,
        loading: C0.e0_2,
    ) : this(1, step, org, loading, enabled)

    /**
     * unit is returned by every kind, and empty is the marker compared against M() in every
     * branch.
     */
    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        val unit = d7.B_2.a
        val empty = C0.l_2.a
        when (kind) {
            0 -> {
                val composer = composerArg as C0.p_2
                if ((3 and (changed as Number).toInt()) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    val patioSingletons = PatioSingletons.instance
                    val chegada = primary as ChegadaNoPatio
                    // A null status is treated as "scheduled". A docked inbound appointment maps
                    // to ConferirRoute, and a docked appointment of any other type maps to
                    // "Partiu" with the depart transition. Any other status gives null.
                    val action = when (chegada.status ?: "scheduled") {
                        "scheduled" -> ScheduleSelectionAction(label = "Chegou", transition = "arrive")
                        "arrived" -> ScheduleSelectionAction(label = "Atracar", transition = "dock")
                        "docked" -> if (chegada.appointmentType == "inbound") {
                            ConferirRoute()
                        } else {
                            ScheduleSelectionAction(label = "Partiu", transition = "depart")
                        }

                        else -> null
                    }
                    when (action) {
                        is ScheduleSelectionAction -> {
                            composer.W(-345918368)
                            val label = action.label
                            // The transition chip is disabled while enabled is true.
                            val chipEnabled = !enabled
                            composer.W(-345917593)
                            val viewModel = secondary as ContactsState
                            // The handler is rebuilt when the view model, the arrival or the
                            // action reports a change.
                            val invalid = composer.i(viewModel) or composer.g(chegada) or composer.i(action)
                            var onClick = composer.M()
                            if (invalid || onClick === empty) {
                                onClick = TransitionLambdas(viewModel, chegada, action, 25)
                                composer.g0(onClick)
                            }
                            val onClickAction = onClick as r7.a_2
                            composer.q(false)
                            ActionChips.chip(0, composer, label, onClickAction, chipEnabled)
                            composer.q(false)
                        }

                        is ConferirRoute -> {
                            composer.W(-345915462)
                            composer.W(-345914811)
                            val onConferir = tertiary as r7.c_2
                            val invalid = composer.g(onConferir) or composer.i(action)
                            var onClick = composer.M()
                            if (invalid || onClick === empty) {
                                onClick = DispatchLambdas(onConferir, 23, action)
                                composer.g0(onClick)
                            }
                            val onClickAction = onClick as r7.a_2
                            composer.q(false)
                            // Unlike the transition chip, this chip passes true for its enabled
                            // state no matter what the enabled field holds.
                            ActionChips.chip(48, composer, "Conferir", onClickAction, true)
                            composer.q(false)
                        }

                        else -> {
                            // The mapping above produces only ScheduleSelectionAction,
                            // ConferirRoute or null, so only null reaches this branch, where W and
                            // q(false) run with nothing in between.
                            if (action != null) {
                                throw BranchErrors.noWhenBranch(-345920681, composer, false)
                            }
                            composer.W(-345913166)
                            composer.q(false)
                        }
                    }
                }
            }

            1 -> {
                val composer = composerArg as C0.p_2
                if ((3 and (changed as Number).toInt()) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    val text = primary as C0.e0_2
                    // Example: text "   " keeps the button disabled, and so does any true enabled
                    // value.
                    val buttonEnabled = !enabled && (text.value as String).isNotBlank()
                    composer.W(-585351568)
                    var onClick = composer.M()
                    // This handler has no keyed inputs, so it is built once and keeps the state
                    // holders it captured first, even if later calls pass different ones.
                    if (onClick === empty) {
                        onClick = ScreenLambdas(secondary as C0.e0_2, text, tertiary as C0.e0_2, 0)
                        composer.g0(onClick)
                    }
                    val onClickAction = onClick as r7.a_2
                    composer.q(false)
                    y0.f1_2.m(
                        onClickAction, null, buttonEnabled, null, null, null, null, null, null,
                        ScreenSingletons.buttonLabel, composer, 805306374, 506
                    )
                }
            }

            2 -> {
                val composer = composerArg as C0.p_2
                if ((3 and (changed as Number).toInt()) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    composer.W(-1102968273)
                    val viewModel = primary as ChatViewModel3
                    val changedViewModel = composer.i(viewModel)
                    var onClick = composer.M()
                    if (changedViewModel || onClick === empty) {
                        // Rebuilt only when the view model changes. tertiary is captured when it
                        // is built.
                        onClick = CallbackLambdas(viewModel, 19, tertiary as C0.e0_2)
                        composer.g0(onClick)
                    }
                    val onClickAction = onClick as r7.a_2
                    composer.q(false)
                    val state = secondary as SelectionUiState
                    // The button is enabled only when enabled is false, actionKind is false,
                    // source is null and target is non-empty.
                    y0.f1_2.m(
                        onClickAction, null,
                        !enabled && !state.actionKind && state.source == null && state.target.isNotEmpty(),
                        null, null, null, null, null, null,
                        K0.f_2.b(940994960, SelectionContentLambdas(state, 0), composer), composer, 805306368, 506
                    )
                }
            }

            3 -> {
                val composer = composerArg as C0.p_2
                if (((changed as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    val prefs = primary as NotificationPreferences
                    // A null quietHoursEnabled counts as off, and the divider and time fields
                    // below are then not shown at all.
                    val checked = prefs.quietHoursEnabled == true
                    composer.W(1160980225)
                    val viewModel = secondary as NotificationPreferencesViewModel
                    val changedViewModel = composer.i(viewModel)
                    var onToggle = composer.M()
                    if (changedViewModel || onToggle === empty) {
                        onToggle = NotificationLambdas(viewModel, 3)
                        composer.g0(onToggle)
                    }
                    val onToggleAction = onToggle as r7.c_2
                    composer.q(false)
                    SettingsRows.toggleRow("Ativar", "Silencia notificações no período", checked, enabled, onToggleAction, composer, 54, 0)
                    if (prefs.quietHoursEnabled == true) {
                        SettingsRows.divider(0, composer)
                        // 22:00 and 08:00 are shown when the preference is null, and nothing here
                        // writes them back.
                        val quietHoursStart = prefs.quietHoursStart ?: "22:00"
                        composer.W(1160986335)
                        val context = tertiary as Context
                        val invalidStart = composer.i(context) or composer.i(viewModel)
                        var onStartChange = composer.M()
                        if (invalidStart || onStartChange === empty) {
                            // The start and end handlers are built the same way, keyed on the
                            // context and the view model, and differ only in their last argument,
                            // 0 here and 1 below.
                            onStartChange = QuietHoursPickerLambdas(context, viewModel, 0)
                            composer.g0(onStartChange)
                        }
                        val onStartChangeAction = onStartChange as r7.c_2
                        composer.q(false)
                        QuietHoursFields.timeField("Início", quietHoursStart, onStartChangeAction, composer, 6)
                        SettingsRows.divider(0, composer)
                        val quietHoursEnd = prefs.quietHoursEnd ?: "08:00"
                        composer.W(1160991453)
                        val invalidEnd = composer.i(context) or composer.i(viewModel)
                        var onEndChange = composer.M()
                        if (invalidEnd || onEndChange === empty) {
                            onEndChange = QuietHoursPickerLambdas(context, viewModel, 1)
                            composer.g0(onEndChange)
                        }
                        val onEndChangeAction = onEndChange as r7.c_2
                        composer.q(false)
                        QuietHoursFields.timeField("Fim", quietHoursEnd, onEndChangeAction, composer, 6)
                    }
                }
            }

            else -> {
                val composer = composerArg as C0.p_2
                if (((changed as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    composer.W(-1491550104)
                    // The handler is keyed only on onSubmit; the value and text holders are
                    // captured when it is built.
                    val onSubmit = primary as r7.e_2
                    val changedSubmit = composer.g(onSubmit)
                    var onClick = composer.M()
                    val textState = tertiary as C0.e0_2
                    val valueState = secondary as C0.e0_2
                    if (changedSubmit || onClick === empty) {
                        onClick = ListingLambdas(onSubmit, valueState, textState, 10)
                        composer.g0(onClick)
                    }
                    val onClickAction = onClick as r7.a_2
                    composer.q(false)
                    // The button needs enabled to be false, a positive result from a_2.e on the
                    // value text, and a text of at least 3 characters. Example: a text of "ab"
                    // keeps it disabled.
                    y0.f1_2.m(
                        onClickAction, null,
                        !enabled && android.gov.nist.javax.sip.clientauthutils.a_2.e(valueState.value as String) > 0 &&
                            (textState.value as String).length >= 3,
                        null, null, null, null, null, null,
                        K0.f_2.b(-2066307362, ButtonContentLambdas(enabled, 23), composer), composer, 805306368, 506
                    )
                }
            }
        }
        return unit
    }
}
