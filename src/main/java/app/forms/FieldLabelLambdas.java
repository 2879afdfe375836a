/*
 * Ten shared instances, one for each variant from 0 to 9, each draw one fixed line of text through
 * d4_2.b when invoked with their two arguments. The variant chooses only the text: every branch
 * passes the same remaining arguments, so the branches differ in their string alone. LabelLambdas
 * wraps these instances in e_2 values. The instances hold no other state, so one instance can be
 * reused wherever its text is needed.
 */
package app.forms;

import C0.p_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.d4_2;

public final class FieldLabelLambdas implements Function2 {
    public static final FieldLabelLambdas cnpjLabel = new FieldLabelLambdas(0);
    public static final FieldLabelLambdas phoneLabel = new FieldLabelLambdas(1);
    public static final FieldLabelLambdas emailHintLabel = new FieldLabelLambdas(2);
    public static final FieldLabelLambdas searchLabel = new FieldLabelLambdas(3);
    public static final FieldLabelLambdas nameLabel = new FieldLabelLambdas(4);
    public static final FieldLabelLambdas phoneHintLabel = new FieldLabelLambdas(5);
    public static final FieldLabelLambdas emailPlaceholderLabel = new FieldLabelLambdas(6);
    public static final FieldLabelLambdas tagsHintLabel = new FieldLabelLambdas(7);
    public static final FieldLabelLambdas companyNameLabel = new FieldLabelLambdas(8);
    public static final FieldLabelLambdas tradeNameLabel = new FieldLabelLambdas(9);
    /**
     * Set once per instance. 9, and any value outside 0 to 8, falls to the default branch, which
     * draws "Nome fantasia".
     */
    public final int variant;

    /**
     * The constructor is public, so more instances can be made, but any variant other than 0 to 8
     * behaves like tradeNameLabel.
     */
    public FieldLabelLambdas(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        switch (this.variant) {
            case 0:
                p_2 composer = (p_2) composerObject;
                // The second argument must be a Number, or the cast throws. The text is drawn
                // unless the low two bits of that number equal 2 and composer.D() returns true;
                // only in that case is Q() called instead. Example: 2 or 6 with D() true calls
                // Q(), while 3 or 0 always draws.
                if ((((Number) flagsObject).intValue() & 3) != 2 || !composer.D()) {
                    // Besides the text, the values 6, 0 and 131070 and the nulls and zeros are the
                    // same in every branch, so changing them in one branch alone makes that label
                    // differ from the others.
                    d4_2.b("CNPJ (00.000.000/0000-00)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            case 1:
                p_2 composer2 = (p_2) composerObject;
                if ((((Number) flagsObject).intValue() & 3) != 2 || !composer2.D()) {
                    d4_2.b("Telefone", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                } else {
                    composer2.Q();
                }
                return Unit.INSTANCE;
            case 2:
                p_2 composer3 = (p_2) composerObject;
                if ((((Number) flagsObject).intValue() & 3) != 2 || !composer3.D()) {
                    d4_2.b("email@empresa.com", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
                } else {
                    composer3.Q();
                }
                return Unit.INSTANCE;
            case 3:
                p_2 composer4 = (p_2) composerObject;
                if ((((Number) flagsObject).intValue() & 3) != 2 || !composer4.D()) {
                    d4_2.b("Buscar empresa", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131070);
                } else {
                    composer4.Q();
                }
                return Unit.INSTANCE;
            case 4:
                p_2 composer5 = (p_2) composerObject;
                if ((((Number) flagsObject).intValue() & 3) != 2 || !composer5.D()) {
                    d4_2.b("Nome", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 131070);
                } else {
                    composer5.Q();
                }
                return Unit.INSTANCE;
            case 5:
                p_2 composer6 = (p_2) composerObject;
                if ((((Number) flagsObject).intValue() & 3) != 2 || !composer6.D()) {
                    // Draws the same text as variant 1, so phoneLabel and phoneHintLabel show
                    // identical labels.
                    d4_2.b("Telefone", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 131070);
                } else {
                    composer6.Q();
                }
                return Unit.INSTANCE;
            case 6:
                p_2 composer7 = (p_2) composerObject;
                if ((((Number) flagsObject).intValue() & 3) != 2 || !composer7.D()) {
                    d4_2.b("email@exemplo.com", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 131070);
                } else {
                    composer7.Q();
                }
                return Unit.INSTANCE;
            case 7:
                p_2 composer8 = (p_2) composerObject;
                if ((((Number) flagsObject).intValue() & 3) != 2 || !composer8.D()) {
                    d4_2.b("Tags separadas por vírgula", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 6, 0, 131070);
                } else {
                    composer8.Q();
                }
                return Unit.INSTANCE;
            case 8:
                p_2 composer9 = (p_2) composerObject;
                if ((((Number) flagsObject).intValue() & 3) != 2 || !composer9.D()) {
                    d4_2.b("Razão social", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 6, 0, 131070);
                } else {
                    composer9.Q();
                }
                return Unit.INSTANCE;
            default:
                p_2 composer10 = (p_2) composerObject;
                if ((((Number) flagsObject).intValue() & 3) != 2 || !composer10.D()) {
                    d4_2.b("Nome fantasia", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 6, 0, 131070);
                } else {
                    composer10.Q();
                }
                return Unit.INSTANCE;
        }
    }
}
