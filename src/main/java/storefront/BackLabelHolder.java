/*
 * Holds one static K0.e_2 built around BACK_ICON, the back-arrow drawing.
 */
package storefront;

public abstract class BackLabelHolder {

    public static final K0.e_2 backLabelLambda = new K0.e_2(StorefrontComposables.BACK_ICON, false, 269923381);

}
