/*
 * Holds one shared constant, built once by passing IconProvider(5) to V3_2.c.
 */
package app.auth.ui;

import J5.V3_2;

import app.albetro.ui6.IconProvider;

public abstract class Defaults {
    public static final d7.p_2 defaultValue = V3_2.c(new IconProvider(5));
}
