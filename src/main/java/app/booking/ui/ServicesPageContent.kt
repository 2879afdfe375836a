/*
 * Supplies three composable bodies chosen by kind. Kinds 0 and 1 run the same layout setup
 * sequence, write a heading, and then read the state's value as UiState to choose between an empty
 * message and a list built from BookingListContent. Kind 1 adds a hint text below its list. Any
 * other kind builds a padded, spaced call to N6.a_2.a whose item function is cached and rebuilt
 * only when its inputs change.
 */
package app.booking.ui

import C0.e0_2

import I5.e6_2

import J5.O2_2

import g0.o0_2
import g0.z_2

import app.ui.d4_2

class ServicesPageContent(
    val state: e0_2,
    val viewModel: BookingViewModel,
    val kind: Int,
) : Function3<Any?, C0.p_2, Int, Unit> {
    override fun invoke(page: Any?, composer: C0.p_2, changed: Int) {
        when (kind) {
            0 -> {
                // The early exit needs bit 0x10 set, bit 0x01 clear and composer.D() true. For
                // example, changed 16 masks to 16 and may exit, while 17 masks to 17 and never
                // does.
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                    return
                }

                val modifier = O0.n_2.Y
                val alignment = O0.b_2.l0
                val layout = z_2.a(g0.n_2.c, alignment, composer, 0)
                val keyHash = composer.P
                val locals = composer.n()
                val applied = O0.a_2.d(composer, modifier)
                val factory = m1.j_2.b
                // In the shown code, a0() here is paired with the q(true) that ends the branch,
                // and each W(...) is paired with a q(false); removing one side breaks that
                // pairing.
                composer.a0()
                if (composer.O) {
                    composer.m(factory)
                } else {
                    composer.j0()
                }

                C0.d_2.Y(composer, layout, m1.j_2.f)
                C0.d_2.Y(composer, locals, m1.j_2.e)
                val hashSetter = m1.j_2.g
                // Y2.b_2.w runs when composer.O is true, or when composer.M() differs from
                // keyHash, which was read earlier from composer.P.
                if (composer.O || composer.M() != keyHash) {
                    Y2.b_2.w(keyHash, composer, keyHash, hashSetter)
                }

                C0.d_2.Y(composer, applied, m1.j_2.d)
                O2_2.e("Serviços", composer, 6)
                val serviceState = state
                // The empty message shows only when services is empty, the state is not loading
                // and loadError is null. An empty list that is still loading, or one that came
                // after an error, still goes to the list branch.
                if (((serviceState.value as UiState).services.isEmpty()) && !(serviceState.value as UiState).isLoading && (serviceState.value as UiState).loadError == null) {
                    // The two branches use distinct W keys, and each one closes with q(false)
                    // before the outer q(true).
                    composer.W(1852931289)
                    O2_2.c("Nenhum serviço cadastrado.", composer, 6)
                    composer.q(false)
                } else {
                    composer.W(1853046733)
                    // The list content is BookingListContent kind 0, which receives the same state
                    // and view model.
                    O2_2.b(K0.f_2.b(1581426030, BookingListContent(serviceState, viewModel, 0), composer), composer, 6)
                    composer.q(false)
                }

                composer.q(true)
            }

            1 -> {
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                    return
                }

                val modifier = O0.n_2.Y
                val alignment = O0.b_2.l0
                val layout = z_2.a(g0.n_2.c, alignment, composer, 0)
                val keyHash = composer.P
                val locals = composer.n()
                val applied = O0.a_2.d(composer, modifier)
                val factory = m1.j_2.b
                composer.a0()
                if (composer.O) {
                    composer.m(factory)
                } else {
                    composer.j0()
                }

                C0.d_2.Y(composer, layout, m1.j_2.f)
                C0.d_2.Y(composer, locals, m1.j_2.e)
                val hashSetter = m1.j_2.g
                if (composer.O || composer.M() != keyHash) {
                    Y2.b_2.w(keyHash, composer, keyHash, hashSetter)
                }

                C0.d_2.Y(composer, applied, m1.j_2.d)
                O2_2.e("Profissionais", composer, 6)
                val serviceState = state
                // This uses the same rule as the services check, but tests the staff list instead.
                if (((serviceState.value as UiState).staff.isEmpty()) && !(serviceState.value as UiState).isLoading && (serviceState.value as UiState).loadError == null) {
                    composer.W(1853903573)
                    O2_2.c("Nenhum profissional vinculado.", composer, 6)
                    composer.q(false)
                } else {
                    composer.W(1854016196)
                    // Staff rows use BookingListContent kind 1, with a different key from the
                    // services list.
                    O2_2.b(K0.f_2.b(-159285083, BookingListContent(serviceState, viewModel, 1), composer), composer, 6)
                    composer.q(false)
                }

                val fontSize = e6_2.h(11)
                val color = H4.a_2.s
                // Only the text, modifier, color and 11-unit font size carry real values; the
                // other arguments are nulls, zeros and false.
                d4_2.b(
                    "Toque pra editar horários de atendimento por dia.",
                    androidx.compose.foundation.layout.a_2.o(modifier, 4f, 6f, 0.0F, 0.0F, 12),
                    color,
                    fontSize,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    3510,
                    0,
                    131056,
                )
                // This closes the block that a0() opened for kind 1, so the hint text sits inside
                // that block.
                composer.q(true)
            }

            else -> {
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                    return
                }

                val fill = androidx.compose.foundation.layout.c_2.c
                val spacing = 16f
                // All four padding sides use the same 16.
                val padding = o0_2(spacing, spacing, spacing, spacing)
                val arrangement = g0.n_2.h(20f)
                composer.W(-1526355575)
                val mutableState = state
                val invalidateCheck = composer.g(mutableState)
                val owner = viewModel
                // The builder is recreated when g(state) or i(viewModel) returns true, or when M()
                // yields the sentinel C0.l_2.a; otherwise the stored item is reused.
                val invalidateCheckResult = invalidateCheck or composer.i(owner)
                var nextItem = composer.M()
                if (invalidateCheckResult || nextItem == C0.l_2.a) {
                    // The new V2.e_2 is built from 9, the state and the view model, and g0 stores
                    // it so later passes can reuse it.
                    nextItem = V2.e_2(9, mutableState, owner)
                    composer.g0(nextItem)
                }

                // The cast assumes that the stored item is always a Function1, which holds for
                // every value placed there above.
                val function = nextItem as Function1<*, *>
                composer.q(false)
                N6.a_2.a(
                    fill,
                    null,
                    padding,
                    false,
                    arrangement,
                    null,
                    null,
                    false,
                    function,
                    composer,
                    24966,
                    234,
                )
                return
            }
        }
    }
}
