/*
 * Keeps four K0.e_2 instances as static fields. Each is built once when the class loads, from a
 * content object, false and a fixed int, so every user shares the same instance.
 */
package app.kitchen.queue;

public abstract class CachedLambdas {
    public static final K0.e_2 queueLambda;

    static {
        queueLambda = new K0.e_2(KitchenPlaceholderLambda.ORDERS_EMPTY, false, -722884189);
    }

    public static final K0.e_2 confirmLambda;

    static {
        confirmLambda =
                new K0.e_2(KitchenPlaceholderLambda.TOO_MANY_TABS, false, 975385168);
    }

    public static final K0.e_2 cancelLambda;

    static {
        cancelLambda =
                new K0.e_2(KitchenPlaceholderLambda.BACK_BUTTON, false, -1992841372);
    }

    public static final K0.e_2 customerLambda;

    static {
        // Wraps the single shared CustomerWithdrawalContent.INSTANCE.
        customerLambda =
                new K0.e_2(CustomerWithdrawalContent.INSTANCE, false, -59468071);
    }
}
