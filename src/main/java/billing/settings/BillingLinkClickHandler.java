/*
 * Maps an integer kind to one fixed link and passes it to navigator.a when invoked, returning
 * f7.B_2.a. Six of the branches build a URL by appending a billing, privacy or terms path to
 * ApiDefaults.baseUrl. Kind 1 passes a fixed mailto: URI instead.
 */
package billing.settings;

import config.ApiDefaults;

import n1.X_2;

import app.albetro.strings.StringBuilderHelper;

public final class BillingLinkClickHandler implements t7.a_2 {
    public final X_2 navigator;
    public final int kind;

    public BillingLinkClickHandler(X_2 navigator, int kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Kinds 0 and 2 produce the same billing settings URL.
                this.navigator.a(StringBuilderHelper.concat(ApiDefaults.baseUrl, "/settings/billing"));
                return f7.B_2.a;
            case 1:
                this.navigator.a("mailto:support@mail.example");
                return f7.B_2.a;
            case 2:
                this.navigator.a(StringBuilderHelper.concat(ApiDefaults.baseUrl, "/settings/billing"));
                return f7.B_2.a;
            case 3:
                this.navigator.a(StringBuilderHelper.concat(ApiDefaults.baseUrl, "/settings/billing/invoices"));
                return f7.B_2.a;
            case 4:
                this.navigator.a(StringBuilderHelper.concat(ApiDefaults.baseUrl, "/settings/billing/payment"));
                return f7.B_2.a;
            case 5:
                this.navigator.a(StringBuilderHelper.concat(ApiDefaults.baseUrl, "/privacy"));
                return f7.B_2.a;
            // Kind 6 and any other unmatched value lead to the terms page.
            default:
                this.navigator.a(StringBuilderHelper.concat(ApiDefaults.baseUrl, "/terms"));
                return f7.B_2.a;
        }
    }
}
