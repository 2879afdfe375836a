/*
 * Builds one of two blocks of settings rows from a GeneralForm and a SettingsViewModel2, chosen by
 * the variant given at construction. Variant 0 draws four editable text rows (email, phone,
 * address, Instagram). Any other variant draws four picker rows (language, timezone, currency,
 * date format) and an editable country-code row. A divider goes between rows in both. Each
 * editable row gets a FieldValueSetter bound to the view model. That setter is cached in the
 * composer and rebuilt only when the view model changes, so changes flow back through the view
 * model and not through this class.
 */
package app.albetro.ui9;

import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Variant 0 selects the contact block; every other int value, not just 1, falls into the default
 * locale block.
 */
public final class ContactFormContent implements Function2 {
    public final int variant;
    /**
     * Read on every invoke, so each call shows whatever values this form object holds at that
     * moment.
     */
    public final GeneralForm formState;
    public final SettingsViewModel2 viewModel;

    public ContactFormContent(GeneralForm generalForm, SettingsViewModel2 settingsViewModel2, int variant) {
        this.variant = variant;
        this.formState = generalForm;
        this.viewModel = settingsViewModel2;
    }

    @Override
    public final Object invoke(Object composerArg, Object intValue) {
        switch (this.variant) {
            case 0:
                {
                    C0.p_2 composer = (C0.p_2) composerArg;
                    // Only the low two bits of the int argument are tested: with 2 (2 & 3 == 2),
                    // if D() also returns true, Q() is called and no rows are drawn; with 3 (3 & 3
                    // == 3) the rows are always drawn.
                    if ((((Number) intValue).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        String str = this.formState.contactEmail;
                        // W(...) opens a bracket that q(false) closes after the cached setter is
                        // fetched. Each row uses its own constant, so the four setters are kept
                        // apart.
                        composer.W(928253719);
                        SettingsViewModel2 settingsViewModel2 = this.viewModel;
                        boolean changed = composer.i(settingsViewModel2);
                        Object rememberedValue = composer.M();
                        // M() returns the value stored on a previous pass. A new FieldValueSetter
                        // is built and stored with g0 only when i(viewModel) reports a change or
                        // the stored value is the sentinel C0.l_2.a. Otherwise the same setter
                        // object is reused.
                        if (changed || rememberedValue == C0.l_2.a) {
                            // Each row binds a different FieldValueSetter variant (4 email, 5
                            // phone, 6 address, 7 Instagram), so the variant number, not the row
                            // label, decides which field an edit updates.
                            rememberedValue = new FieldValueSetter(settingsViewModel2, 4);
                            composer.g0(rememberedValue);
                        }
                        Function1 function1 = (Function1) rememberedValue;
                        composer.q(false);
                        SettingsScreenKt.SettingsRow("Email", str, 6, function1, composer, 390, 0);
                        SettingsScreenKt.SettingsDivider(0, composer);
                        String str2 = this.formState.contactPhone;
                        composer.W(928258615);
                        boolean changed2 = composer.i(settingsViewModel2);
                        Object rememberedValue2 = composer.M();
                        if (changed2 || rememberedValue2 == C0.l_2.a) {
                            rememberedValue2 = new FieldValueSetter(settingsViewModel2, 5);
                            composer.g0(rememberedValue2);
                        }
                        Function1 function12 = (Function1) rememberedValue2;
                        composer.q(false);
                        SettingsScreenKt.SettingsRow("Telefone", str2, 4, function12, composer, 390, 0);
                        SettingsScreenKt.SettingsDivider(0, composer);
                        String str3 = this.formState.companyAddress;
                        composer.W(928262937);
                        boolean changed3 = composer.i(settingsViewModel2);
                        Object rememberedValue3 = composer.M();
                        if (changed3 || rememberedValue3 == C0.l_2.a) {
                            rememberedValue3 = new FieldValueSetter(settingsViewModel2, 6);
                            composer.g0(rememberedValue3);
                        }
                        Function1 function13 = (Function1) rememberedValue3;
                        composer.q(false);
                        SettingsScreenKt.SettingsRow("Endereço", str3, 0, function13, composer, 6, 4);
                        SettingsScreenKt.SettingsDivider(0, composer);
                        String str4 = this.formState.instagramHandle;
                        composer.W(928267386);
                        boolean changed4 = composer.i(settingsViewModel2);
                        Object rememberedValue4 = composer.M();
                        if (changed4 || rememberedValue4 == C0.l_2.a) {
                            rememberedValue4 = new FieldValueSetter(settingsViewModel2, 7);
                            composer.g0(rememberedValue4);
                        }
                        Function1 function14 = (Function1) rememberedValue4;
                        composer.q(false);
                        SettingsScreenKt.SettingsRow("Instagram", str4, 0, function14, composer, 6, 4);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    C0.p_2 composer = (C0.p_2) composerArg;
                    // Same skip rule as the contact block: drawing is skipped only when the low
                    // two bits equal 2 and D() returns true.
                    if ((((Number) intValue).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        List languages = LocaleOptions.languages;
                        GeneralForm generalForm = this.formState;
                        SettingsViewModel2 settingsViewModel2 = this.viewModel;
                        // The shown text is the label that LocaleOptions.labelFor finds for the
                        // stored language code in the languages list. The picker body comes from
                        // K0.f_2.b applied to a LocalePickerContent with variant 0.
                        SettingsScreenKt.SettingsPickerRow("Idioma", LocaleOptions.labelFor(generalForm.language, languages), K0.f_2.b(-313552596, new LocalePickerContent(settingsViewModel2, 0), composer), composer, 390);
                        SettingsScreenKt.SettingsDivider(0, composer);
                        String timezone = generalForm.timezone;
                        // The timezone value is replaced by its display label from the first group
                        // that holds an option with an equal value.
                        if (timezone != null) {
                            // Procura o rótulo do fuso horário nos grupos de opções
                            Iterator groupIterator = LocaleOptions.timezoneGroups.iterator();
                            while (groupIterator.hasNext()) {
                                // Each group is a Pair whose second element is the list of
                                // PickerOption entries searched here; the first element is
                                // ignored.
                                Iterator optionIterator = ((List) ((Pair) groupIterator.next()).getSecond()).iterator();
                                Object found;
                                do {
                                    if (!optionIterator.hasNext()) {
                                        found = null;
                                        break;
                                    }
                                    found = optionIterator.next();
                                } while (!((PickerOption) found).value.equals(timezone));
                                PickerOption option = (PickerOption) found;
                                // Example: with groups (g1, [A]) and (g2, [B]) and B.value equal
                                // to the timezone, g1 yields null and the search goes on, then g2
                                // yields B and the row shows B.label. If no group matches, the raw
                                // timezone string is shown unchanged.
                                if (option != null) {
                                    timezone = option.label;
                                    break;
                                }
                            }
                        } else {
                            // A fixed placeholder is shown when no timezone is set, so the row
                            // never gets a null string.
                            timezone = "\u2014";
                        }
                        // The timezone, currency and date-format pickers use LocalePickerContent
                        // variants 1, 2 and 3 in that order, each with its own constant key.
                        SettingsScreenKt.SettingsPickerRow("Timezone", timezone, K0.f_2.b(1125692821, new LocalePickerContent(settingsViewModel2, 1), composer), composer, 390);
                        SettingsScreenKt.SettingsDivider(0, composer);
                        List currencies = LocaleOptions.currencies;
                        // The currency and date-format rows show labels found the same way as the
                        // language row, each searched in its own option list.
                        SettingsScreenKt.SettingsPickerRow("Moeda", LocaleOptions.labelFor(generalForm.currency, currencies), K0.f_2.b(-1830782220, new LocalePickerContent(settingsViewModel2, 2), composer), composer, 390);
                        SettingsScreenKt.SettingsDivider(0, composer);
                        List dateFormats = LocaleOptions.dateFormats;
                        SettingsScreenKt.SettingsPickerRow("Formato de data", LocaleOptions.labelFor(generalForm.dateFormat, dateFormats), K0.f_2.b(-492289965, new LocalePickerContent(settingsViewModel2, 3), composer), composer, 390);
                        SettingsScreenKt.SettingsDivider(0, composer);
                        composer.W(928345345);
                        boolean changed = composer.i(settingsViewModel2);
                        Object rememberedValue = composer.M();
                        if (changed || rememberedValue == C0.l_2.a) {
                            // The country-code row uses FieldValueSetter variant 8 and is cached
                            // and rebuilt under the same rule as the contact rows.
                            rememberedValue = new FieldValueSetter(settingsViewModel2, 8);
                            composer.g0(rememberedValue);
                        }
                        Function1 function1 = (Function1) rememberedValue;
                        composer.q(false);
                        SettingsScreenKt.SettingsRow("C\u00f3digo do pa\u00eds", generalForm.countryCode, 3, function1, composer, 390, 0);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
