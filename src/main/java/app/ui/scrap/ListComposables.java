/*
 * Holds twelve static K0.e_2 values built once in the static initializer. Each wraps one constant
 * from ScrapFormLambdas or ButtonLambdas, together with false and a distinct integer.
 */
package app.ui.scrap;

public abstract class ListComposables {
    public static final K0.e_2 badgeContent;
    public static final K0.e_2 bodyContent;
    public static final K0.e_2 dividerContent;
    public static final K0.e_2 emptyContent;
    public static final K0.e_2 errorContent;
    public static final K0.e_2 footerSlotContent;
    public static final K0.e_2 headerContent;
    public static final K0.e_2 iconContent;
    public static final K0.e_2 loadingContent;
    public static final K0.e_2 subtitleContent;
    public static final K0.e_2 titleContent;
    public static final K0.e_2 trailingContent;

    static {
        // Eight fields wrap ScrapFormLambdas constants and four wrap ButtonLambdas constants. Each
        // K0.e_2 is created only here, so every reader of a field gets the same instance.
        ScrapFormLambdas scrapFormLambdas = ScrapFormLambdas.ZERO_LABEL;
        headerContent = new K0.e_2(scrapFormLambdas, false, -630503985);
        // titleContent is bound to ButtonLambdas.RETRY_BUTTON, not to a label constant; the
        // right-hand side, not the field name, tells what a field holds.
        ButtonLambdas buttonLambdas = ButtonLambdas.RETRY_BUTTON;
        titleContent = new K0.e_2(buttonLambdas, false, -78624071);
        ScrapFormLambdas scrapFormLambdas2 = ScrapFormLambdas.SCRAP_REASON_LABEL;
        subtitleContent = new K0.e_2(scrapFormLambdas2, false, -1631731749);
        ScrapFormLambdas scrapFormLambdas3 = ScrapFormLambdas.STITCH_EXAMPLE_LABEL;
        iconContent = new K0.e_2(scrapFormLambdas3, false, 197474588);
        ScrapFormLambdas scrapFormLambdas4 = ScrapFormLambdas.OPTIONAL_OBSERVATION_LABEL;
        trailingContent = new K0.e_2(scrapFormLambdas4, false, 687066295);
        ButtonLambdas buttonLambdas2 = ButtonLambdas.FALLBACK_CANCEL_BUTTON;
        badgeContent = new K0.e_2(buttonLambdas2, false, 1699872423);
        ScrapFormLambdas scrapFormLambdas5 = ScrapFormLambdas.CATEGORY_LABEL;
        bodyContent = new K0.e_2(scrapFormLambdas5, false, -73202572);
        ScrapFormLambdas scrapFormLambdas6 = ScrapFormLambdas.REASON_LABEL;
        emptyContent = new K0.e_2(scrapFormLambdas6, false, 1406982878);
        ScrapFormLambdas scrapFormLambdas7 = ScrapFormLambdas.NEEDLE_EXAMPLE_LABEL;
        dividerContent = new K0.e_2(scrapFormLambdas7, false, -1090533955);
        ScrapFormLambdas scrapFormLambdas8 = ScrapFormLambdas.OBSERVATION_LABEL;
        errorContent = new K0.e_2(scrapFormLambdas8, false, -410118187);
        // loadingContent holds CANCEL_BUTTON and footerSlotContent holds START_BUTTON; changing a
        // pairing here changes what every reader of that field receives.
        ButtonLambdas buttonLambdas3 = ButtonLambdas.CANCEL_BUTTON;
        loadingContent = new K0.e_2(buttonLambdas3, false, 1103678437);
        ButtonLambdas buttonLambdas4 = ButtonLambdas.START_BUTTON;
        footerSlotContent = new K0.e_2(buttonLambdas4, false, 82647448);
    }
}
