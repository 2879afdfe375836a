/*
 * Builds one shared p_2 by passing a DependencyFactory made with 22 to B4_2.c.
 */
package app.storefront;

import L5.B4_2;

import app.albetro.callbacks.DependencyFactory;

import f7.p_2;

public abstract class StorefrontProviders {
    public static final p_2 storefrontProvider = B4_2.c(new DependencyFactory(22));
}
