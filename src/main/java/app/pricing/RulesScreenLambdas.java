/*
 * Holds four e_2 wrappers, created once when the class loads, around the two ExcludeRuleContent
 * instances and two CadenceStepUiState lambdas, each with false and a fixed int.
 */
package app.pricing;

import K0.e_2;

public abstract class RulesScreenLambdas {

    public static final e_2 lambda1 = new e_2(ExcludeRuleContent.INSTANCE, false, 1559191921);

    public static final e_2 lambda2 = new e_2(CadenceStepUiState.LAMBDA_2, false, 1948063585);

    public static final e_2 lambda3 = new e_2(CadenceStepUiState.LAMBDA_3, false, 673139939);

    public static final e_2 lambda4 = new e_2(ExcludeRuleContent.INSTANCE0, false, -426598616);
}
