/*
 * Holds one static value made by passing LazyProviderFactory(12) to V3_2.c.
 */
package storefront;

import J5.V3_2;
import app.albetro.aprovacao.LazyProviderFactory;

public abstract class StorefrontSectionsLazy {

    public static final d7.p_2 sectionsLazy = V3_2.c(new LazyProviderFactory(12));

}
