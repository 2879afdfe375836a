/*
 * One static e_2 pairing PagamentosLambdas.botaoEntendi with false and an int.
 */
package app.brivovex;

import K0.e_2;

public abstract class StateKeys {

    public static final e_2 stateKey = new e_2(PagamentosLambdas.botaoEntendi, false, -1915497662);
}
