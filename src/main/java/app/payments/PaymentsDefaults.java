/*
 * Builds one shared PaymentsSettings at class load with BRL, card as the only method, an empty
 * map, 3 and 30, three flags and theme trust. LoadSettingsCoroutine compares against this exact
 * instance.
 */
package app.payments;

import kotlin.collections.CollectionsKt;

import app.albetro.feature.payments.PaymentsSettings;

// Default payment settings.
public abstract class PaymentsDefaults {
    public static final PaymentsSettings defaultSettings;

    static {
        Boolean no;
        Boolean yes;
        defaultSettings = new PaymentsSettings(no = Boolean.FALSE, null, kotlin.collections.MapsKt.emptyMap(), CollectionsKt.listOf("card"), "BRL",
                Integer.valueOf(3), Integer.valueOf(30), no, yes = Boolean.TRUE, yes, "trust");
    }
}
