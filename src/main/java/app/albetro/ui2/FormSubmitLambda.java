package app.albetro.ui2;

import C0.e0_2;

/**
 * Click action for the form. Variant 0 and any other variant pass the same six states to formSink,
 * but in different shapes and order. The casts throw ClassCastException if a state holds another
 * type.
 */
public final class FormSubmitLambda implements r7.a_2 {
    public final r7.i_2 formSink;

    public final e0_2 naam;

    public final e0_2 vkm;

    public final e0_2 vkmUz;

    public final e0_2 typeStruk;

    public final e0_2 typeCode;

    public final e0_2 typeLocatie;

    public final int variant;

    public FormSubmitLambda(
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
    public final Object invoke() {
        int i = this.variant;
        r7.i_2 formSink = this.formSink;
        switch (i) {
            case 0:
                // Variant 0 passes naam and vkm through trim and then toString. vkmUz goes as
                // is, typeStruk as a Boolean, and typeCode and typeLocatie through toDoubleOrNull.
                formSink.c(kotlin.text.StringsKt.trim((String) this.naam.getValue()).toString(), kotlin.text.StringsKt.trim((String) this.vkm.getValue()).toString(), (String) this.vkmUz.getValue(), (Boolean) this.typeStruk.getValue(), kotlin.text.StringsKt.toDoubleOrNull((String) this.typeCode.getValue()), kotlin.text.StringsKt.toDoubleOrNull((String) this.typeLocatie.getValue()));
                return d7.B_2.a;
            default:
                // Other variants expect naam to hold an Integer. While it is null, nothing is
                // sent.
                Integer num = (Integer) this.naam.getValue();
                if (num == null) {
                    return d7.B_2.a;
                }
                String vkmValue = (String) this.vkm.getValue();
                // Values for which isBlank holds are sent as null rather than as entered. The
                // same applies to vkmUz and typeLocatie.
                String str = kotlin.text.StringsKt.isBlank(vkmValue) ? null : vkmValue;
                String vkmUzValue = (String) this.vkmUz.getValue();
                String str2 = kotlin.text.StringsKt.isBlank(vkmUzValue) ? null : vkmUzValue;
                String str3 = (String) this.typeStruk.getValue();
                // Decimal comma is accepted as well as a decimal point.
                Double number = kotlin.text.StringsKt.toDoubleOrNull(kotlin.text.StringsKt.replace((String) this.typeCode.getValue(), ',', '.', false));
                String locatieValue = (String) this.typeLocatie.getValue();
                String str4 = kotlin.text.StringsKt.isBlank(locatieValue) ? null : locatieValue;
                // The order differs from variant 0: vkm comes first, and naam's Integer is fourth.
                formSink.c(str, str2, str3, num, number, str4);
                return d7.B_2.a;
        }
    }
}
