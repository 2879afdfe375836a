/*
 * Builds three fixed pieces of a marketing screen as Function2 values chosen by kind. Kind 0 draws
 * a bold section header followed by three navigation rows, kind 1 draws a Despachar chip and any
 * other kind draws a Conferir chip. All three share the same callback and the same early-skip rule
 * on the second argument.
 */
package app.albetro.ui3;

import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.albetro.ui4.GateScreens;
import app.albetro.ui4.StoreInfoKt;
import app.albetro.ui4.ScreenComposablesKt;

import app.albetro.theme.AppColors;

import app.albetro.ui2.NavigationCallbackAction;

public final class ReportComposable implements Function2 {
    public final int kind;
    /**
     * Shared by every kind: passed straight to the navigation rows, or wrapped in a
     * NavigationCallbackAction for the chips.
     */
    public final r7.c_2 callback;

    public ReportComposable(int i, r7.c_2 function1) {
        this.kind = i;
        this.callback = function1;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        r7.c_2 function1;
        switch (this.kind) {
            case 0:
                C0.p_2 composer = (C0.p_2) object;
                // When the low two bits of the second argument equal 2 and D() returns true, only
                // Q() is called and nothing is drawn. For example, 2 or 6 can skip, while 0 or 3
                // always draw.
                if ((((Number) object2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                    break;
                } else {
                    long uitextcontent = StoreInfoKt.intToColor(9);
                    FontWeight bold = FontWeight.Companion.getBold();
                    y0.d4_2.b("RELATÓRIO COMPLETO", null, AppColors.sectionLabelColor, uitextcontent, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
                    function1 = this.callback;
                    // The three rows receive the same callback and differ only in label and route
                    // string.
                    ScreenComposablesKt.NavigationRow("Raio-X do funil (Desempenho)", "/marketing/desempenho", function1, composer, 54);
                    ScreenComposablesKt.NavigationRow("Mesa de campanhas (Anúncios)", "/marketing/anuncios", function1, composer, 54);
                    ScreenComposablesKt.NavigationRow("Canais — Instagram e WhatsApp", "/marketing/canais", function1, composer, 54);
                }
                break;
            case 1:
                C0.p_2 composer2 = (C0.p_2) object;
                if ((((Number) object2).intValue() & 3) == 2 && composer2.D()) {
                    composer2.Q();
                } else {
                    // W with a key opens the cached-action lookup and q(false) closes it, in the
                    // same order in both chip branches.
                    composer2.W(-345885964);
                    r7.c_2 function12 = this.callback;
                    boolean changed = composer2.g(function12);
                    Object rememberedAction = composer2.M();
                    // A new NavigationCallbackAction is built and stored with g0 only when g
                    // reports that the callback changed or M returns C0.l_2.a. Otherwise the
                    // object returned by M is reused.
                    if (changed || rememberedAction == C0.l_2.a) {
                        rememberedAction = new NavigationCallbackAction(9, function12);
                        composer2.g0(rememberedAction);
                    }
                    composer2.q(false);
                    GateScreens.selectableChip(54, composer2, "Despachar", (Function0) rememberedAction, true);
                }
                break;
            default:
                C0.p_2 composer3 = (C0.p_2) object;
                if ((((Number) object2).intValue() & 3) == 2 && composer3.D()) {
                    composer3.Q();
                } else {
                    composer3.W(-345871281);
                    r7.c_2 function13 = this.callback;
                    boolean changed2 = composer3.g(function13);
                    Object rememberedAction2 = composer3.M();
                    if (changed2 || rememberedAction2 == C0.l_2.a) {
                        // Same pattern as the Despachar chip, with 10 instead of 9 as the first
                        // argument of NavigationCallbackAction.
                        rememberedAction2 = new NavigationCallbackAction(10, function13);
                        composer3.g0(rememberedAction2);
                    }
                    composer3.q(false);
                    GateScreens.selectableChip(54, composer3, "Conferir", (Function0) rememberedAction2, true);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
