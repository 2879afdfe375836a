/*
 * Function2 content lambda that draws one of two groups of settings rows from a ProductFields
 * snapshot and sends edits back to SettingsActions. Kind 0 draws the email, phone, address and
 * Instagram rows as LabeledValue rows separated by dividers, each given a StringActionHandler
 * whose code 4 to 7 picks the field. Any other kind draws language, timezone, currency and date
 * format as ExpandableSection rows backed by OptionPicker content, then a country code row with
 * handler code 8. Both branches take the composer as the first argument and an int as the second.
 */
package settings;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContactSectionContent implements Function2 {
    /**
     * Selects the branch in invoke: 0 draws the contact rows, and every other value draws the
     * regional rows.
     */
    public final int kind;
    public final ProductFields fields;
    public final SettingsActions viewModel;

    public ContactSectionContent(ProductFields productFields, SettingsActions settingsActions, int i) {
        this.kind = i;
        this.fields = productFields;
        this.viewModel = settingsActions;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                C0.p_2 composer = (C0.p_2) obj;
                int iIntValue = ((Number) obj2).intValue();
                // When the two low bits of the int argument equal 2 and composer.D() returns true,
                // only composer.Q() runs and no row is emitted; 2 or 6 take this path, while 0, 1
                // or 3 draw the rows.
                if ((iIntValue & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    ProductFields productFields = this.fields;
                    String email = productFields.email;
                    // each change callback is remembered and recreated only when the view model changes
                    composer.W(928294327);
                    SettingsActions settingsActions = this.viewModel;
                    boolean changed = composer.i(settingsActions);
                    Object emailHandler = composer.M();
                    C0.Y_2 empty = C0.l_2.a;
                    // A handler is built when composer.i reports a different view model or M()
                    // returns C0.l_2.a, and is then stored with g0; otherwise the stored one is
                    // reused. The three handlers below repeat this W, M, g0, q(false) order, each
                    // with its own W constant.
                    if (changed || emailHandler == empty) {
                        emailHandler = new StringActionHandler(settingsActions, 4);
                        composer.g0(emailHandler);
                    }
                    t7.c_2 onEmailChange = (t7.c_2) emailHandler;
                    composer.q(false);
                    // The third argument differs per row (6 for email, 4 for phone, 0 for address
                    // and Instagram), and the last two ints are 390, 0 for email and phone but 6,
                    // 4 for address and Instagram.
                    SettingsMenuKt.LabeledValue("Email", email, 6, onEmailChange, composer, 390, 0);
                    SettingsMenuKt.Divider(0, composer);
                    composer.W(928299223);
                    boolean changed2 = composer.i(settingsActions);
                    Object phoneHandler = composer.M();
                    if (changed2 || phoneHandler == empty) {
                        phoneHandler = new StringActionHandler(settingsActions, 5);
                        composer.g0(phoneHandler);
                    }
                    t7.c_2 onPhoneChange = (t7.c_2) phoneHandler;
                    composer.q(false);
                    SettingsMenuKt.LabeledValue("Telefone", productFields.phone, 4, onPhoneChange, composer, 390, 0);
                    SettingsMenuKt.Divider(0, composer);
                    composer.W(928303545);
                    boolean changed3 = composer.i(settingsActions);
                    Object addressHandler = composer.M();
                    if (changed3 || addressHandler == empty) {
                        addressHandler = new StringActionHandler(settingsActions, 6);
                        composer.g0(addressHandler);
                    }
                    t7.c_2 onAddressChange = (t7.c_2) addressHandler;
                    composer.q(false);
                    SettingsMenuKt.LabeledValue("Endereço", productFields.address, 0, onAddressChange, composer, 6, 4);
                    SettingsMenuKt.Divider(0, composer);
                    composer.W(928307994);
                    boolean changed4 = composer.i(settingsActions);
                    Object instagramHandler = composer.M();
                    if (changed4 || instagramHandler == empty) {
                        instagramHandler = new StringActionHandler(settingsActions, 7);
                        composer.g0(instagramHandler);
                    }
                    t7.c_2 onInstagramChange = (t7.c_2) instagramHandler;
                    composer.q(false);
                    SettingsMenuKt.LabeledValue("Instagram", productFields.instagram, 0, onInstagramChange, composer, 6, 4);
                }
                return Unit.INSTANCE;
            }
            default: {
                C0.p_2 composer2 = (C0.p_2) obj;
                int iIntValue2 = ((Number) obj2).intValue();
                if ((iIntValue2 & 3) == 2 && composer2.D()) {
                    composer2.Q();
                } else {
                    List languages = SettingsOptions.LANGUAGES;
                    ProductFields productFields = this.fields;
                    SettingsActions settingsActions = this.viewModel;
                    // Each section's shown label comes from SettingsOptions.labelFor with its own
                    // option list, and its body from an OptionPicker whose code 0 to 3 picks
                    // language, timezone, currency or date format.
                    SettingsMenuKt.ExpandableSection("Idioma", SettingsOptions.labelFor(productFields.language, languages), K0.f_2.b(-313552596, new OptionPicker(settingsActions, 0), composer2), composer2, 390);
                    SettingsMenuKt.Divider(0, composer2);
                    // shows the label of the matching timezone option, else the stored value
                    String timezone = productFields.timezone;
                    if (timezone != null) {
                        // Groups are searched in order, and the first option anywhere whose value
                        // equals the stored timezone supplies the label, ending the search; if no
                        // group has one, the raw stored string is shown.
                        Iterator it = SettingsOptions.TIMEZONE_GROUPS.iterator();
                        while (it.hasNext()) {
                            // Each group's options are read from its Z field as a List.
                            Iterator it2 = ((List) ((f7.k_2) it.next()).Z).iterator();
                            Object match;
                            do {
                                if (!it2.hasNext()) {
                                    // match is reset to null when a group runs out, so a group
                                    // without a match leaves pickerOption null and the outer loop
                                    // moves on to the next group.
                                    match = null;
                                    break;
                                }
                                match = it2.next();
                            } while (!((PickerOption) match).value.equals(timezone));
                            PickerOption pickerOption = (PickerOption) match;
                            if (pickerOption != null) {
                                timezone = pickerOption.label;
                                break;
                            }
                        }
                    } else {
                        // A null stored timezone is shown as a dash and no group is searched.
                        timezone = "—";
                    }
                    SettingsMenuKt.ExpandableSection("Timezone", timezone, K0.f_2.b(1125692821, new OptionPicker(settingsActions, 1), composer2), composer2, 390);
                    SettingsMenuKt.Divider(0, composer2);
                    List currencies = SettingsOptions.CURRENCIES;
                    SettingsMenuKt.ExpandableSection("Moeda", SettingsOptions.labelFor(productFields.currency, currencies), K0.f_2.b(-1830782220, new OptionPicker(settingsActions, 2), composer2), composer2, 390);
                    SettingsMenuKt.Divider(0, composer2);
                    List dateFormats = SettingsOptions.DATE_FORMATS;
                    SettingsMenuKt.ExpandableSection("Formato de data", SettingsOptions.labelFor(productFields.dateFormat, dateFormats), K0.f_2.b(-492289965, new OptionPicker(settingsActions, 3), composer2), composer2, 390);
                    SettingsMenuKt.Divider(0, composer2);
                    composer2.W(928385953);
                    boolean changed = composer2.i(settingsActions);
                    Object countryCodeHandler = composer2.M();
                    // The country code handler uses the same build-or-reuse check as the contact
                    // rows, with code 8.
                    if (changed || countryCodeHandler == C0.l_2.a) {
                        countryCodeHandler = new StringActionHandler(settingsActions, 8);
                        composer2.g0(countryCodeHandler);
                    }
                    t7.c_2 onCountryCodeChange = (t7.c_2) countryCodeHandler;
                    composer2.q(false);
                    SettingsMenuKt.LabeledValue("Código do país", productFields.countryCode, 3, onCountryCodeChange, composer2, 390, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
