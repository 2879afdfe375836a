/*
 * Subclass of O0.p_2 that also implements app.layout.m and adds one mutable n1.k_2 field, m0.
 */
package i1;

import O0.p_2;

import app.layout.m;

import n1.k_2;

public final class a_2 extends p_2 implements m {

    public k_2 m0;

}
