/*
 * Passes a submit action and an enabled flag to one of two y0.f1_2 calls, and variant chooses
 * which call is used. The action is a FormSubmitLambda that gets the same sink, the same six state
 * holders and the same variant, so the branch taken here also decides how the values are later
 * read and sent. Variant 0 enables the action only when a_2.e gives a positive result for both the
 * naam and vkm strings. Any other variant enables it whenever naam holds a non-null value.
 */
package app.albetro.ui2;

import C0.Y_2;
import C0.e0_2;
import C0.p_2;

import app.tortatix.move.ComposableLambdaCache;

import app.albetro.theme.AppColors;

public final class FormContentComposable implements r7.e_2 {
    public final r7.i_2 formSink;
    /**
     * Holds a String for variant 0, which is cast here. For other variants it holds an Integer,
     * which FormSubmitLambda casts, so a holder of the wrong type for the variant throws
     * ClassCastException.
     */
    public final e0_2 naam;

    public final e0_2 vkm;

    public final e0_2 vkmUz;

    public final e0_2 typeStruk;

    public final e0_2 typeCode;

    public final e0_2 typeLocatie;

    /**
     * A value of 0 selects the first branch of invoke. Every other value, negatives included,
     * selects the default branch.
     */
    public final int variant;

    public FormContentComposable(
            r7.i_2 formSink,
            e0_2 mutableState,
            e0_2 mutableState2,
            e0_2 mutableState3,
            e0_2 mutableState4,
            e0_2 mutableState5,
            e0_2 mutableState6,
            int i) {
        this.variant = i;
        this.formSink = formSink;
        this.naam = mutableState;
        this.vkm = mutableState2;
        this.vkmUz = mutableState3;
        this.typeStruk = mutableState4;
        this.typeCode = mutableState5;
        this.typeLocatie = mutableState6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        d7.B_2 unit = d7.B_2.a;
        e0_2 mutableState = this.naam;
        Y_2 emptyValue = C0.l_2.a;
        r7.i_2 formSink = this.formSink;
        switch (i) {
            case 0:
                p_2 composer = (p_2) obj;
                // Skip when the composer reports that nothing needs to be recomposed.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                    return unit;
                }
                composer.W(-186253392);
                // A new action is built and handed to g0 when g reports formSink as changed or
                // when M returns the emptyValue marker. Otherwise the object returned by M is
                // reused.
                boolean changed = composer.g(formSink);
                Object remembered = composer.M();
                // The submit action is remembered until the sink changes.
                if (changed || remembered == emptyValue) {
                    remembered = new FormSubmitLambda(this.formSink, this.naam, this.vkm, this.vkmUz, this.typeStruk, this.typeCode, this.typeLocatie, 0);
                    composer.g0(remembered);
                }
                r7.a_2 onClick = (r7.a_2) remembered;
                composer.q(false);
                // The && stops at naam: if a_2.e of naam is not positive, vkm is never read and
                // the flag is false.
                y0.f1_2.m(onClick, null, android.gov.nist.javax.sip.clientauthutils.a_2.e((String) mutableState.getValue()) > 0 && android.gov.nist.javax.sip.clientauthutils.a_2.e((String) this.vkm.getValue()) > 0, null, null, null, null, null, null, ZoneLambdaCache.buttonContent, composer, 805306368, 506);
                return unit;
            default:
                p_2 composer2 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.D()) {
                    composer2.Q();
                    return unit;
                }
                composer2.W(-1047518714);
                boolean changed2 = composer2.g(formSink);
                Object remembered2 = composer2.M();
                if (changed2 || remembered2 == emptyValue) {
                    remembered2 = new FormSubmitLambda(this.formSink, this.naam, this.vkm, this.vkmUz, this.typeStruk, this.typeCode, this.typeLocatie, 1);
                    composer2.g0(remembered2);
                }
                r7.a_2 onClick2 = (r7.a_2) remembered2;
                composer2.q(false);
                g0.o0_2 defaults = app.ui.A_2.a;
                // Enabled as soon as naam holds any non-null value; vkm and the other holders are
                // not checked here.
                y0.f1_2.b(onClick2, null, mutableState.getValue() != null, null, app.ui.A_2.a(AppColors.buttonColor, 0L, composer2, 14), null, null, null, null, ComposableLambdaCache.buttonContent, composer2, 805306368, 490);
                return unit;
        }
    }
}
