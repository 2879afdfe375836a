/*
 * Holds one shared e_2 built around the back-arrow content at StorefrontLabelContent index 0.
 */
package app.storefront;

import K0.e_2;

public abstract class StorefrontDefaultLambdas {
    public static final e_2 backLabelLambda = new e_2(StorefrontLabelContent.backLabel, false, 2119415636);
}
