/*
 * Holds one static K0.e_2, built once at class load around ScrapFormLambdas.SCRAP_FORM_SCREEN.
 */
package app.ui.scrap;

public abstract class FooterComposables {
    public static final K0.e_2 footerContent;

    static {
        ScrapFormLambdas scrapFormLambdas = ScrapFormLambdas.SCRAP_FORM_SCREEN;
        footerContent = new K0.e_2(scrapFormLambdas, false, 175646729);
    }
}
