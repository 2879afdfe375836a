/*
 * Renders one of many small pieces of Compose UI (button labels, section headers, list rows, a
 * screen title) from a single shared `state`, chosen once by the `kind` fixed at construction.
 * Each call to invoke takes the three arguments of the t7.f_2 interface, casts p2 to the composer
 * and p3 to a change-flags number, and runs one branch. Each branch casts `state.value` (or
 * `state` itself) to the one type it expects, turns it into text, colour or a list, and passes
 * that to y5_2.b or to a section helper. A `kind` paired with a state of another type fails with
 * ClassCastException on the first render.
 */
package app.albetro.telefonia

import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.text.font.FontWeight
import app.albetro.feature.cobrar.ContextoDoCobrar
import charging.ChargeState
import components.ActionItems
import components.ContactSections
import components.EntryLists
import components.OverviewSections
import components.ProfileSections
import components.SearchSections
import components.SectionHeaders
import components.TextSizes
import app.albetro.finance.ContactNameLabel
import contacts.ContactState
import devices.DeviceRemovalState
import entries.EntriesState
import g0.v0
import g0.w0
import g0.x0_2
import overview.OverviewState
import profile.ProfileState
import selection.SearchState
import selection.SelectionState
import team.TeamState
import app.albetro.theme.AppColors
import y0.I3_2
import y0.x2_2
import y0.y5_2
import androidx.compose.foundation.layout.Arrangement

// Merged composable lambdas; [kind] selects which content is rendered.
class CobrarContentSlot(val state: C0.e0_2, val kind: Int) : t7.f_2<Any?, Any?, Any?, Any?> {

    /**
     * p1 is cast to a different type per branch but is never read afterwards, so the branch is
     * only chosen by `kind`. p3 must be a Number, or the cast throws before anything is drawn.
     * Every branch returns the same f7.B_2.a value.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0x0 -> {
                val button: w0 = p1 as w0
                val composer: C0.p_2 = p2 as C0.p_2
                val changed: Int = (p3 as Number).toInt()
                // The mask keeps bits 0x10 and 0x01, so the test holds only when 0x10 is set and
                // 0x01 is clear. For example, changed=16 gives 16 and then asks composer.D(),
                // while changed=17 gives 17 and always renders. Only when composer.D() also
                // returns true is composer.Q() called in place of drawing; every later branch
                // starts with this same guard.
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // state.value must be a Boolean: true shows "Salvando…" and false shows the
                    // save prompt.
                    y5_2.b(if (state.value as Boolean) "Salvando…" else "Salvar a escolha deste chip", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
                return f7.B_2.a
            }

            0x1 -> {
                val textButton: w0 = p1 as w0
                val composer: C0.p_2 = p2 as C0.p_2
                val changed: Int = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // The checks run in order and the first match wins. When requiresApproval is
                    // false the label is "Remover" whatever the other fields hold. Otherwise
                    // biometrics come before the request check. For example,
                    // requiresApproval=true, biometricAvailable=false and a non-null
                    // approvalRequest gives "Já aprovei — remover".
                    y5_2.b((if (!(state.value as DeviceRemovalState).requiresApproval)
                        "Remover"
                    else if ((state.value as DeviceRemovalState).biometricAvailable)
                        "Confirmar com a biometria"
                    else if ((state.value as DeviceRemovalState).approvalRequest == null)
                        "Pedir ao meu outro celular"
                    else
                        "Já aprovei — remover"), null,
                        0L, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
                return f7.B_2.a
            }

            0x2 -> {
                val scope = p1 as androidx.compose.foundation.lazy.a_2
                val composer: C0.p_2 = p2 as C0.p_2
                val changed: Int = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    val rowModifiers: O0.n_2 = O0.n_2.Y
                    // The same base modifier is reused below for the label and the button, so both
                    // start from O0.n_2.Y and not from the padded row modifier.
                    val fillWidth: O0.q_2 = androidx.compose.foundation.layout.c_2.e(rowModifiers, 1.0f)
                    val padding = 20f
                    // Start and end padding are both 20, top is 12 and bottom is 6.
                    val modifier: O0.q_2 = androidx.compose.foundation.layout.a_2.n(fillWidth, padding, 12f, padding, 6f)
                    val alignment: O0.h_2 = O0.b_2.j0
                    // The row's measure policy is built from Arrangement.Start and the alignment
                    // read just above; it is applied to the node in the steps that follow.
                    val measurePolicy: v0 = g0.u0.b(Arrangement.Start, alignment, composer, 48)
                    // composer.P is read before composer.n() and O0.a_2.d run, so the comparison
                    // below uses the value from the start of this row.
                    val keyHash: Int = composer.P
                    val localMap: C0.p0_2 = composer.n()
                    val materialized: O0.q_2 = O0.a_2.d(composer, modifier)
                    // Row node emitted inline: section label followed by the add button
                    val nodeFactory: m1.i_2 = m1.j_2.b
                    composer.a0()
                    // Only one of composer.m(nodeFactory) and composer.j0() runs, depending on
                    // composer.O, and either way it comes after composer.a0().
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    // The policy, the local map and the modifier are each handed to C0.d_2.Y with
                    // their own m1.j_2 target.
                    C0.d_2.Y(composer, measurePolicy, m1.j_2.f)
                    C0.d_2.Y(composer, localMap, m1.j_2.e)
                    val setKeyHash: m1.h_2 = m1.j_2.g
                    // The key hash is written again when composer.O is set or when the stored
                    // value from composer.M() no longer equals the hash read at the start of this
                    // row.
                    if (composer.O || composer.M() != keyHash) {
                        Y2.x_2.x(keyHash, composer, keyHash, setKeyHash)
                    }
                    C0.d_2.Y(composer, materialized, m1.j_2.d)
                    val rowScope: x0_2 = x0_2.a
                    val fontSize: Long = TextSizes.sp(12)
                    val fontWeight: FontWeight = FontWeight.SemiBold
                    val color: Long = AppColors.muted
                    // The section label is fixed uppercase text at 12 sp, SemiBold, in the muted
                    // colour. Its modifier comes from rowScope.b on the base modifier.
                    y5_2.b("PERSONALIZADOS", rowScope.b(rowModifiers, 1.0f, true), color, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131024)
                    composer.W(1083182675)
                    // No key is checked here, so the callback is built once per slot
                    // position and reused on every later pass.
                    var remembered: Any? = composer.M()
                    // StateResetLambda is built with this slot's `state` and the number 13. The
                    // kind 0xA branch also checks whether `state` changed before rebuilding; this
                    // branch rebuilds only when nothing has been stored yet.
                    if (remembered === C0.l_2.a) {
                        remembered = app.chat.media.StateResetLambda(state, 13)
                        composer.g0(remembered)
                    }
                    val onAdd = remembered as () -> Any?
                    composer.q(false)
                    // The add button is sized 28 from the base modifier, uses
                    // FieldComposableCache.addFieldIcon, and calls the remembered onAdd when used.
                    x2_2.i(onAdd, androidx.compose.foundation.layout.c_2.g(rowModifiers, 28f), false, null, null, app.albetro.ui9.FieldComposableCache.addFieldIcon, composer, 196662, 28)
                    // composer.q(true) comes after the label and the button, so both are emitted
                    // before it runs; the earlier composer.q(false) came just after the remembered
                    // block.
                    composer.q(true)
                }
                return f7.B_2.a
            }

            0x3 -> {
                val scope = p1 as androidx.compose.foundation.lazy.a_2
                val composer: C0.p_2 = p2 as C0.p_2
                val changed: Int = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    val fontSize: Long = TextSizes.sp(20)
                    val textStyle: FontWeight = FontWeight.Bold
                    // The "Cobrar" title is always drawn at 20 sp Bold, even when no contact name
                    // follows.
                    y5_2.b("Cobrar", null,
                        AppColors.textPrimary, fontSize, null, textStyle, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026)
                    val contact_request: ContextoDoCobrar? = (state.value as ChargeState).context
                    val contact_name: String? = contact_request?.contact?.name
                    // A name is shown only when the context, its contact and the contact's name
                    // are all non-null and B7.n_2.J returns false for that name. Otherwise `text`
                    // is null and the title stands alone.
                    val text: String? = contact_name?.takeIf { B7.n_2.J(it).not() }

                    if (text != null) {
                        ContactNameLabel.show(text, composer, 0x0)
                    }
                }
                return f7.B_2.a
            }

            0x4 -> {
                val scope = p1 as androidx.compose.foundation.lazy.a_2
                val composer: C0.p_2 = p2 as C0.p_2
                val changed: Int = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // The whole state value is handed to the overview card; this branch builds no
                    // text itself.
                    OverviewSections.overviewCard(state.value as OverviewState, composer, 0x0)
                }
                return f7.B_2.a
            }

            0x5 -> {
                val button: w0 = p1 as w0
                val composer: C0.p_2 = p2 as C0.p_2
                val changed: Int = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else if (state.value as Boolean) {
                    composer.W(-552056152)
                    I3_2.a(androidx.compose.foundation.layout.c_2.o(O0.n_2.Y, 14f), 0L, 2f, 0L, 0x0, composer, 390, 26)
                    composer.q(false)
                } else {
                    composer.W(-552053357)
                    y5_2.b("Enviar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0x6, 0x0, 131070)
                    composer.q(false)
                }
                return f7.B_2.a
            }

            0x6 -> {
                val button: w0 = p1 as w0
                val composer: C0.p_2 = p2 as C0.p_2
                val changed: Int = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // The label comes from w.r_2.c with the number of selected items and the two
                    // text pieces around it. This branch does not use the plain string joining
                    // used for the team headers.
                    y5_2.b(w.r_2.c((state.value as SelectionState).selected.size, "Criar (", ")"), null,
                        0L, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 0x0, 0x0, 131070)
                }
                return f7.B_2.a
            }

            0x7 -> {
                val button: w0 = p1 as w0
                val composer: C0.p_2 = p2 as C0.p_2
                val changed: Int = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    val tex: String = if ((state.value as SelectionState).selected.size == (state.value as SelectionState).options().size)
                        "Desmarcar"
                    else
                        "Todos"

                    // The font size is set to 12 sp; the other style arguments are left at their
                    // empty or zero values.
                    y5_2.b(tex, null, 0L, TextSizes.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0x0, 131062)
                }
                return f7.B_2.a
            }

            0x8 -> {
                val scope = p1 as androidx.compose.foundation.lazy.a_2
                val composer: C0.p_2 = p2 as C0.p_2
                val changed: Int = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Only the results list is passed on, not the query.
                    SearchSections.resultList((state.value as SearchState).results, composer, 0x0)
                }
                return f7.B_2.a
            }

            0x9 -> {
                val scope = p1 as androidx.compose.foundation.lazy.a_2
                val composer: C0.p_2 = p2 as C0.p_2
                val changed: Int = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // The flag is true only for a non-empty query, so an empty string gives false.
                    SearchSections.queryFooter(0x0, composer, (state.value as SearchState).query.length > 0)
                }
                return f7.B_2.a
            }

            0xA -> {
                val refresh: g0.x_2 = p1 as g0.x_2
                val composer: C0.p_2 = p2 as C0.p_2
                val changed: Int = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    val filled: FillElement = androidx.compose.foundation.layout.c_2.c
                    val padding = 16f
                    // The same 16 is used for all four sides of g0.p0_2.
                    val lazy: g0.p0_2 = g0.p0_2(padding, padding, padding, padding)
                    val spacing: g0.k_2 = g0.n_2.h(20f)
                    composer.W(93416331)
                    // Unlike the other remembered callbacks here, this one is rebuilt when
                    // composer.g(state) reports a different `state` as well as when nothing has
                    // been stored yet. That keeps settings.E_2 tied to the current state object.
                    val stateChanged: Boolean = composer.g(state)
                    var remembered: Any? = composer.M()
                    if (stateChanged || remembered === C0.l_2.a) {
                        remembered = settings.E_2(state, 20)
                        composer.g0(remembered)
                    }
                    val action = remembered as t7.c_2<*, *>
                    composer.q(false)

                    // The fill element, the 16 padding, the 20 spacing and the remembered action
                    // are all passed to G.o_2.a in one call.
                    G.o_2.a(filled, null, lazy, false, spacing, null, null, false, action, composer, 24966, 234)
                }
                return f7.B_2.a
            }

            0xB -> {
                val scope = p1 as androidx.compose.foundation.lazy.a_2
                val composer: C0.p_2 = p2 as C0.p_2
                val changed: Int = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    composer.W(281294306)
                    var remembered: Any? = composer.M()
                    if (remembered === C0.l_2.a) {
                        // Here `state` itself, not its value, is cast to MutableState. The cast
                        // runs only when nothing has been stored yet, and it throws at that point
                        // if `state` is not a MutableState.
                        remembered = app.albetro.ui5.StateUpdateAction(state as androidx.compose.runtime.MutableState<Any?>, 4)
                        composer.g0(remembered)
                    }
                    val call = remembered as () -> Any?
                    composer.q(false)
                    // The callback is built once and reused, so ActionItems.addItem gets the same
                    // instance on every later pass.
                    ActionItems.addItem(call, composer, 0x6)
                }
                return f7.B_2.a
            }

            0xC -> {
                val scope = p1 as androidx.compose.foundation.lazy.a_2
                val composer: C0.p_2 = p2 as C0.p_2
                val changed: Int = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // The whole contact state goes to contactDetails.
                    ContactSections.contactDetails(state.value as ContactState, composer, 0x0)
                }
                return f7.B_2.a
            }

            0xD -> {
                val page: w0 = p1 as w0
                val composer: C0.p_2 = p2 as C0.p_2
                val changed: Int = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // True shows "Concluir" and false shows "Reordenar", both in the primary
                    // colour at Medium weight.
                    y5_2.b(if (state.value as Boolean) "Concluir" else "Reordenar", null, AppColors.primary, 0L, null, FontWeight.Medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196992, 0x0, 131034)
                }
                return f7.B_2.a
            }

            0xE -> {
                val scope = p1 as androidx.compose.foundation.lazy.a_2
                val composer: C0.p_2 = p2 as C0.p_2
                val changed: Int = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    EntryLists.entryList((state.value as EntriesState).entries, composer, 0x0)
                }
                return f7.B_2.a
            }

            0xF -> {
                val button: w0 = p1 as w0
                val composer: C0.p_2 = p2 as C0.p_2
                val changed: Int = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // The Boolean chooses between the busy label and the idle label; nothing else
                    // about the text changes.
                    val title: String = if (state.value as Boolean) "Transferindo…" else "Transferir"

                    y5_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0x0, 0x0, 131070)
                }
                return f7.B_2.a
            }

            0x10 -> {
                val textButton: w0 = p1 as w0
                val composer: C0.p_2 = p2 as C0.p_2
                val changed: Int = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Only nullness decides the colour: any non-null String, even an empty one,
                    // gives the danger colour, and null gives the muted colour. A non-null value
                    // of another type throws.
                    y5_2.b("Mover e excluir", null, (if ((state.value as String?) != null) AppColors.danger else AppColors.muted), 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 0x6, 0x0, 131066)
                }
                return f7.B_2.a
            }

            0x11 -> {
                val scope = p1 as androidx.compose.foundation.lazy.a_2
                val composer: C0.p_2 = p2 as C0.p_2
                val changed: Int = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // The count is joined in as plain text, so three members gives "Membros (3)".
                    SectionHeaders.sectionHeader("Membros (" + (state.value as TeamState).members().size + ")", composer, 0x0)
                }
                return f7.B_2.a
            }

            0x12 -> {
                val scope = p1 as androidx.compose.foundation.lazy.a_2
                val composer: C0.p_2 = p2 as C0.p_2
                val changed: Int = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // The count is shown even when it is zero, which gives "Times (0)".
                    SectionHeaders.sectionHeader("Times (" + (state.value as TeamState).teams.size + ")", composer, 0x0)
                }
                return f7.B_2.a
            }

            0x13 -> {
                val scope = p1 as androidx.compose.foundation.lazy.a_2
                val composer: C0.p_2 = p2 as C0.p_2
                val changed: Int = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // With no pending invites the header has no count at all. Otherwise w.r_2.c
                    // builds it from the size, unlike the members and teams headers, which are
                    // built by plain joining.
                    val text: String = if ((state.value as TeamState).pendingInvites.isEmpty()) "Convites pendentes" else w.r_2.c((state.value as TeamState).pendingInvites.size, "Convites pendentes (", ")")

                    SectionHeaders.sectionHeader(text, composer, 0x0)
                }
                return f7.B_2.a
            }

            0x14 -> {
                val card = p1 as androidx.compose.foundation.lazy.a_2
                val composer: C0.p_2 = p2 as C0.p_2
                val changed: Int = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // The whole profile state goes to profileHeader.
                    ProfileSections.profileHeader(state.value as ProfileState, composer, 0x0)
                }
                return f7.B_2.a
            }

            else -> {
                // Every kind outside 0x0 to 0x14, including negative values, falls through to here
                // and renders the profile details.
                val scope = p1 as androidx.compose.foundation.lazy.a_2
                val composer: C0.p_2 = p2 as C0.p_2
                val changed: Int = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    ProfileSections.profileDetails(state.value as ProfileState, composer, 0x0)
                }
                return f7.B_2.a
            }
        }
    }
}
