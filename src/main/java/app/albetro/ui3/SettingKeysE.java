/*
 * Holds two K0.e_2 instances built once at class initialization from UiTextContent members, each
 * with false and its own integer; the class has only static members.
 */
package app.albetro.ui3;

public abstract class SettingKeysE {
    public static final K0.e_2 searchProductLambda;
    public static final K0.e_2 productHeaderLambda;

    static {
        UiTextContent searchProduct = UiTextContent.searchProductLabel;
        searchProductLambda = new K0.e_2(searchProduct, false, -271299533);

        UiTextContent productHeader = UiTextContent.productHeaderIcon;
        productHeaderLambda = new K0.e_2(productHeader, false, 1219269172);
    }
}
