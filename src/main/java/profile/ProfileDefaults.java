/*
 * Holds one shared d7.p_2 value that J5.V3_2.c builds from LazyInitializers(10) when the class
 * initializes.
 */
package profile;

import J5.V3_2;

import common.LazyInitializers;

public abstract class ProfileDefaults {
    public static final d7.p_2 defaults = V3_2.c(new LazyInitializers(10));
}
