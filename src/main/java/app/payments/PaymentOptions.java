/*
 * Fixed method and theme lists, each entry an id with a display label. PaymentSettingsContent
 * scans themes in this order, matching minimal, glass, trust and stripe against the saved id.
 */
package app.payments;

import java.util.List;

// Payment methods and preset themes offered in the settings screen.
public abstract class PaymentOptions {
    public static final List methods = e7.q_2.h(new PaymentMethodDef[]{
            new PaymentMethodDef("card", "Cart\u00e3o de cr\u00e9dito"),
            new PaymentMethodDef("pix", "Pix"), new PaymentMethodDef("boleto", "Boleto")});
    public static final List themes = e7.q_2.h(new PaymentThemeDef[]{new PaymentThemeDef("minimal", "Minimal"),
            new PaymentThemeDef("glass", "Glass"), new PaymentThemeDef("trust", "Trust"),
            new PaymentThemeDef("stripe", "Stripe")});
}
