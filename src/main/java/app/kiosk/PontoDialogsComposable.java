/*
 * Draws one of six x2_2.o elements for a PontoViewModel, chosen by caseIndex. Each branch follows
 * the same steps: it may return early; it opens a group with its own W key; it builds or reuses
 * one no-argument callback; it closes with q(false); then it calls x2_2.o with that callback and
 * one PontoComposables wrapper as the content argument. Branches 0, 1, 2 and 4 build their
 * callbacks from PontoViewModel.class plus the name and signature of fecharFoto, fecharNovo,
 * fecharPedido or fecharCadeia. Branch 3 and the default build ActionThunk objects instead.
 */
package app.kiosk;

import inventory.ui.ActionForwarder;
import y0.x2_2;

public final class PontoDialogsComposable implements t7.e_2 {

    /**
     * Values 0 to 4 each pick their own branch; 5 and every other value, negatives included, fall
     * to the default.
     */
    public final int caseIndex;
    public final PontoViewModel $state;

    public PontoDialogsComposable(PontoViewModel pontoViewModel, int i) {
        this.caseIndex = i;
        this.$state = pontoViewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.caseIndex) {
            case 0:
                C0.p_2 composer = (C0.p_2) p1;
                // When the low two bits of the second argument equal 2 (6, binary 110, qualifies;
                // 7 does not) and D() returns true, Q() is called and nothing else is drawn on
                // this pass.
                if ((((Number) p2).intValue() & 3) == 2) {
                    if (composer.D()) {
                        composer.Q();
                        return f7.B_2.a;
                    }
                }
                // This W is matched by q(false) below, and the M() lookup and g0 store take place
                // between the two calls.
                composer.W(1359874673);
                final PontoViewModel pontoViewModel = this.$state;
                // A new callback is built when i(pontoViewModel) returns true or M() returns the
                // C0.l_2.a marker. The new callback is stored with g0; otherwise the object from
                // M() is reused.
                boolean iStateSet = composer.i(pontoViewModel);
                Object objM = composer.M();
                if (iStateSet || objM == C0.l_2.a) {
                    // ActionForwarder receives the view model, PontoViewModel.class and the
                    // fecharFoto name and signature. Its content is retentionLambda.
                    ActionForwarder functionReference = new ActionForwarder(0, pontoViewModel, PontoViewModel.class, "fecharFoto", "fecharFoto()V", 0, 28);
                    composer.g0(functionReference);
                    objM = functionReference;
                }
                z7.e_2 function0 = (z7.e_2) objM;
                composer.q(false);
                // The two trailing ints are the same in every branch; only the callback and the
                // content wrapper change.
                x2_2.o((t7.a_2) function0, null, false, null, null, null, null, null, null, PontoComposables.retentionLambda, composer, 805306368, 510);
                return f7.B_2.a;
            case 1:
                C0.p_2 composer2 = (C0.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    if (composer2.D()) {
                        composer2.Q();
                        return f7.B_2.a;
                    }
                }
                composer2.W(2014708469);
                final PontoViewModel pontoViewModel2 = this.$state;
                boolean iStateSet2 = composer2.i(pontoViewModel2);
                Object objM2 = composer2.M();
                if (iStateSet2 || objM2 == C0.l_2.a) {
                    // Same pattern with fecharNovo, drawn with closeNewLambda.
                    AjusteActionRef objectFunctionReference = new AjusteActionRef(0, pontoViewModel2, PontoViewModel.class, "fecharNovo", "fecharNovo()V", 0, 0);
                    composer2.g0(objectFunctionReference);
                    objM2 = objectFunctionReference;
                }
                z7.e_2 function02 = (z7.e_2) objM2;
                composer2.q(false);
                x2_2.o((t7.a_2) function02, null, false, null, null, null, null, null, null, PontoComposables.closeNewLambda, composer2, 805306368, 510);
                return f7.B_2.a;
            case 2:
                C0.p_2 composer3 = (C0.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    if (composer3.D()) {
                        composer3.Q();
                        return f7.B_2.a;
                    }
                }
                composer3.W(-1883727998);
                final PontoViewModel pontoViewModel3 = this.$state;
                boolean iStateSet3 = composer3.i(pontoViewModel3);
                Object objM3 = composer3.M();
                if (iStateSet3 || objM3 == C0.l_2.a) {
                    // fecharPedido, drawn with closeOrderLambda. The last constructor argument
                    // differs for each method: 0, 4 and 6.
                    AjusteActionRef objectFunctionReference2 = new AjusteActionRef(0, pontoViewModel3, PontoViewModel.class, "fecharPedido", "fecharPedido()V", 0, 4);
                    composer3.g0(objectFunctionReference2);
                    objM3 = objectFunctionReference2;
                }
                z7.e_2 function03 = (z7.e_2) objM3;
                composer3.q(false);
                x2_2.o((t7.a_2) function03, null, false, null, null, null, null, null, null, PontoComposables.closeOrderLambda, composer3, 805306368, 510);
                return f7.B_2.a;
            case 3:
                C0.p_2 composer4 = (C0.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    if (composer4.D()) {
                        composer4.Q();
                        return f7.B_2.a;
                    }
                }
                composer4.W(-2071031269);
                final PontoViewModel pontoViewModel4 = this.$state;
                boolean iStateSet4 = composer4.i(pontoViewModel4);
                Object objM4 = composer4.M();
                if (iStateSet4 || objM4 == C0.l_2.a) {
                    // ActionThunk case 2 stands in for a named method reference here; it is drawn
                    // with confirmLambda.
                    ActionThunk function04 = new ActionThunk(pontoViewModel4, 2);
                    composer4.g0(function04);
                    objM4 = function04;
                }
                // Unlike the method-reference branches, the cached object is cast straight to
                // t7.a_2 with no z7.e_2 step.
                t7.a_2 function05 = (t7.a_2) objM4;
                composer4.q(false);
                x2_2.o(function05, null, false, null, null, null, null, null, null, PontoComposables.confirmLambda, composer4, 805306368, 510);
                return f7.B_2.a;
            case 4:
                C0.p_2 composer5 = (C0.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    if (composer5.D()) {
                        composer5.Q();
                        return f7.B_2.a;
                    }
                }
                composer5.W(-761174594);
                final PontoViewModel pontoViewModel5 = this.$state;
                boolean iStateSet5 = composer5.i(pontoViewModel5);
                Object objM5 = composer5.M();
                if (iStateSet5 || objM5 == C0.l_2.a) {
                    // fecharCadeia, drawn with cancelLambda.
                    AjusteActionRef objectFunctionReference3 = new AjusteActionRef(0, pontoViewModel5, PontoViewModel.class, "fecharCadeia", "fecharCadeia()V", 0, 6);
                    composer5.g0(objectFunctionReference3);
                    objM5 = objectFunctionReference3;
                }
                z7.e_2 function06 = (z7.e_2) objM5;
                composer5.q(false);
                x2_2.o((t7.a_2) function06, null, false, null, null, null, null, null, null, PontoComposables.cancelLambda, composer5, 805306368, 510);
                return f7.B_2.a;
            default:
                C0.p_2 composer6 = (C0.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    if (composer6.D()) {
                        composer6.Q();
                        return f7.B_2.a;
                    }
                }
                composer6.W(-761147001);
                final PontoViewModel pontoViewModel6 = this.$state;
                boolean iStateSet6 = composer6.i(pontoViewModel6);
                Object objM6 = composer6.M();
                if (iStateSet6 || objM6 == C0.l_2.a) {
                    // ActionThunk case 3, drawn with newEmployeeLambda.
                    ActionThunk function07 = new ActionThunk(pontoViewModel6, 3);
                    composer6.g0(function07);
                    objM6 = function07;
                }
                t7.a_2 function08 = (t7.a_2) objM6;
                composer6.q(false);
                x2_2.o(function08, null, false, null, null, null, null, null, null, PontoComposables.newEmployeeLambda, composer6, 805306368, 510);
                return f7.B_2.a;
        }
    }

}
