/*
 * Four shared content lambdas for the search field, told apart by kind: 0 passes the number or
 * dd/mm hint text, 1 a search icon with a modifier, 2 the contact hint text and 3 the icon without
 * a modifier. invoke receives the composer and an int flag word. Each branch then either calls
 * composer.Q() or makes its single call.
 */
package app.phone.viewmodel;

import C0.p_2;

import O0.n_2;

import d7.B_2;

import r7.e_2;

import app.albetro.ui4.StoreInfoKt;
import app.albetro.ui4.VarianceApprovalUi;

import app.ui.T0_2;
import app.ui.d4_2;

public final class PhoneSearchPlaceholderContent implements e_2 {
    public static final PhoneSearchPlaceholderContent NUMBER_SEARCH_HINT;
    public static final PhoneSearchPlaceholderContent DATE_SEARCH_HINT;
    public static final PhoneSearchPlaceholderContent CONTACT_SEARCH_HINT;
    public static final PhoneSearchPlaceholderContent FALLBACK_SEARCH;

    /**
     * Any kind other than 0, 1 or 2 takes the default branch, so calling the public constructor
     * with 7 behaves like FALLBACK_SEARCH.
     */
    public final int kind;

    static {
        NUMBER_SEARCH_HINT = new PhoneSearchPlaceholderContent(0);
        DATE_SEARCH_HINT = new PhoneSearchPlaceholderContent(1);
        CONTACT_SEARCH_HINT = new PhoneSearchPlaceholderContent(2);
        FALLBACK_SEARCH = new PhoneSearchPlaceholderContent(3);
    }

    public PhoneSearchPlaceholderContent(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        int intValue = ((Number) obj2).intValue();
        switch (this.kind) {
            case 0:
                // Only the low two bits of the flags count. With 6 they give 2, so composer.D() is
                // checked and, if it returns true, composer.Q() replaces the call. With 7 they
                // give 3, and the call is always made.
                if ((intValue & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // Unlike kind 2, this text is given a color, from StoreInfoKt.intToColor(14).
                    d4_2.b("Buscar número ou dd/mm", null, 0L, StoreInfoKt.intToColor(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
                }
                return B_2.a;
            case 1:
                if ((intValue & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // The modifier is built from n_2.Y and the value 18. Kind 3 passes null in
                    // this position.
                    T0_2.a(VarianceApprovalUi.createSearchIcon(), null, androidx.compose.foundation.layout.c_2.m(n_2.Y, 18), 0L, composer, 432, 8);
                }
                return B_2.a;
            case 2:
                if ((intValue & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    d4_2.b("Buscar contato...", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return B_2.a;
            default:
                if ((intValue & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    T0_2.a(VarianceApprovalUi.createSearchIcon(), null, null, 0L, composer, 48, 12);
                }
                return B_2.a;
        }
    }
}
