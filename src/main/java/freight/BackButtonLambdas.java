/*
 * One shared ComposableLambda that wraps BackButtonContent.INSTANCE under a fixed key.
 */
package freight;

import lambdas.ComposableLambda;

public abstract class BackButtonLambdas {

    public static final ComposableLambda backButtonLambda =
            new ComposableLambda(BackButtonContent.INSTANCE, false, -680351014);

}
