/*
 * Chooses, by index, which DispatchAction code and which Futures label go to f1_2.m for one
 * TeamRolesViewModel. If the low two bits of changedFlags equal 2 and composer.D() returns true, a
 * branch takes composer.Q() instead. Otherwise it gets a DispatchAction and hands it, cast to
 * r7.a_2, to f1_2.m. A new DispatchAction is built only when composer.i returns true or M() yields
 * C0.l_2.a; in every other case the object from M() is reused. Every path returns d7.B_2.a.
 */
package team.members.ui;

import app.ui.f1_2;

// Composable button bodies that dispatch a fixed action to the view model.
public final class TeamActionButtons implements r7.e_2 {
    /**
     * Selects the branch: 0 gives code 7, 1 gives 8, 2 gives 12 and 3 gives 13. Any other value,
     * negative or above 3, falls to default and gives code 14.
     */
    public final int index;
    /**
     * Passed to every DispatchAction this instance creates, and also the value given to
     * composer.i.
     */
    public final TeamRolesViewModel viewModel;

    public TeamActionButtons(TeamRolesViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        switch (this.index) {
            case 0: {
                C0.p_2 composer = (C0.p_2) composerObject;
                // Skip when the inputs are unchanged and the composer allows skipping
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    composer.W(-1210616871);
                    TeamRolesViewModel teamRolesViewModel = this.viewModel;
                    // When composer.i returns true, a new DispatchAction is built even if M()
                    // returned an earlier object.
                    boolean viewModelChanged = composer.i(teamRolesViewModel);
                    Object remembered = composer.M();
                    // Example: if M() returns C0.l_2.a, DispatchAction(vm, 7) is created and
                    // passed to g0. If M() returns an earlier object and i is false, that same
                    // object goes to f1_2.m.
                    if (viewModelChanged || remembered == C0.l_2.a) {
                        remembered = new DispatchAction(teamRolesViewModel, 7);
                        composer.g0(remembered);
                    }
                    // Every case calls W with its own constant before the lookup and q(false)
                    // after it, and a new case should copy that shape.
                    composer.q(false);
                    // The cast requires DispatchAction to be an r7.a_2. Futures.labelForAction7 is
                    // the label that goes with code 7.
                    f1_2.m((r7.a_2) remembered, null, false, null, null, null, null, null, null, Futures.labelForAction7, composer, 805306368, 510);
                }
                return d7.B_2.a;
            }
            case 1: {
                C0.p_2 composer = (C0.p_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    composer.W(-1210589749);
                    TeamRolesViewModel teamRolesViewModel = this.viewModel;
                    boolean viewModelChanged = composer.i(teamRolesViewModel);
                    Object remembered = composer.M();
                    if (viewModelChanged || remembered == C0.l_2.a) {
                        // Index 1 differs from index 0 only in code 8, its W constant and
                        // labelForAction8.
                        remembered = new DispatchAction(teamRolesViewModel, 8);
                        composer.g0(remembered);
                    }
                    composer.q(false);
                    f1_2.m((r7.a_2) remembered, null, false, null, null, null, null, null, null, Futures.labelForAction8, composer, 805306368, 510);
                }
                return d7.B_2.a;
            }
            case 2: {
                C0.p_2 composer = (C0.p_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    composer.W(-1210564007);
                    TeamRolesViewModel teamRolesViewModel = this.viewModel;
                    boolean viewModelChanged = composer.i(teamRolesViewModel);
                    Object remembered = composer.M();
                    if (viewModelChanged || remembered == C0.l_2.a) {
                        // Index 2 jumps to code 12 with labelForAction12, so codes 9 to 11 are
                        // never built by this class.
                        remembered = new DispatchAction(teamRolesViewModel, 12);
                        composer.g0(remembered);
                    }
                    composer.q(false);
                    f1_2.m((r7.a_2) remembered, null, false, null, null, null, null, null, null, Futures.labelForAction12, composer, 805306368, 510);
                }
                return d7.B_2.a;
            }
            case 3: {
                C0.p_2 composer = (C0.p_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    composer.W(-1210560232);
                    TeamRolesViewModel teamRolesViewModel = this.viewModel;
                    boolean viewModelChanged = composer.i(teamRolesViewModel);
                    Object remembered = composer.M();
                    if (viewModelChanged || remembered == C0.l_2.a) {
                        remembered = new DispatchAction(teamRolesViewModel, 13);
                        composer.g0(remembered);
                    }
                    composer.q(false);
                    f1_2.m((r7.a_2) remembered, null, false, null, null, null, null, null, null, Futures.labelForAction13, composer, 805306368, 510);
                }
                return d7.B_2.a;
            }
            default: {
                C0.p_2 composer = (C0.p_2) composerObject;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    composer.W(-1210550613);
                    TeamRolesViewModel teamRolesViewModel = this.viewModel;
                    boolean viewModelChanged = composer.i(teamRolesViewModel);
                    Object remembered = composer.M();
                    if (viewModelChanged || remembered == C0.l_2.a) {
                        // Default covers index 4 and every out-of-range index, and always builds
                        // code 14 with labelForAction14.
                        remembered = new DispatchAction(teamRolesViewModel, 14);
                        composer.g0(remembered);
                    }
                    composer.q(false);
                    f1_2.m((r7.a_2) remembered, null, false, null, null, null, null, null, null, Futures.labelForAction14, composer, 805306368, 510);
                }
                return d7.B_2.a;
            }
        }
    }
}
