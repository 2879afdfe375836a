/*
 * Builds eight shared K0.e_2 values once, in the static initializer. Each one wraps a
 * CallListButtons or PhoneSearchPlaceholderContent constant together with false and a fixed int
 * key.
 */
package app.phone.viewmodel;

import K0.e_2;

public abstract class PhoneComposableSingletons {
    public static final e_2 callSearchLambda;
    public static final e_2 contactSearchHintLambda;
    public static final e_2 contactSearchLambda;
    public static final e_2 dateSearchHintLambda;
    public static final e_2 emptyStateLambda;
    public static final e_2 fallbackSearchLambda;
    public static final e_2 numberSearchHintLambda;
    public static final e_2 rangeChipLambda;

    static {
        CallListButtons callListButtons = CallListButtons.SEARCH_OLDER;
        numberSearchHintLambda = new e_2(callListButtons, false, 1817078806);
        CallListButtons callListButtons2 = CallListButtons.ITEM_CONTENT;
        dateSearchHintLambda = new e_2(callListButtons2, false, -2141926312);
        // Kind 0 (the number or dd/mm hint text) goes into contactSearchHintLambda and kind 1 (the
        // search icon with a modifier) into fallbackSearchLambda. Kind 2 (the contact hint text)
        // goes into contactSearchLambda and kind 3 (the icon without a modifier) into
        // callSearchLambda.
        PhoneSearchPlaceholderContent phoneSearchPlaceholderContent = PhoneSearchPlaceholderContent.NUMBER_SEARCH_HINT;
        contactSearchHintLambda = new e_2(phoneSearchPlaceholderContent, false, -2126792916);
        PhoneSearchPlaceholderContent phoneSearchPlaceholderContent2 = PhoneSearchPlaceholderContent.DATE_SEARCH_HINT;
        fallbackSearchLambda = new e_2(phoneSearchPlaceholderContent2, false, -840310611);
        PhoneSearchPlaceholderContent phoneSearchPlaceholderContent3 = PhoneSearchPlaceholderContent.CONTACT_SEARCH_HINT;
        contactSearchLambda = new e_2(phoneSearchPlaceholderContent3, false, 405988909);
        PhoneSearchPlaceholderContent phoneSearchPlaceholderContent4 = PhoneSearchPlaceholderContent.FALLBACK_SEARCH;
        callSearchLambda = new e_2(phoneSearchPlaceholderContent4, false, 1205563438);
        // rangeChipLambda wraps CallListButtons.CALL_BACK, and emptyStateLambda wraps CLOSE.
        CallListButtons callListButtons3 = CallListButtons.CALL_BACK;
        rangeChipLambda = new e_2(callListButtons3, false, -1104052700);
        CallListButtons callListButtons4 = CallListButtons.CLOSE;
        emptyStateLambda = new e_2(callListButtons4, false, -1810649306);
    }
}
