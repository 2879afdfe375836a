/*
 * Shared composable lambdas, each wrapping one content singleton in a ComposableLambdaImpl. Each
 * is built once at class load, so every screen that uses a label reuses the same instance instead
 * of allocating a new wrapper.
 */
package app.cart;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class CartComposables {
    public static final ComposableLambdaImpl placeholderLambda = new ComposableLambdaImpl(CloseButtonContent.INSTANCE, false, -533858244);
    public static final ComposableLambdaImpl chatPromptLambda = new ComposableLambdaImpl(CartSectionContent.MESSAGE_HINT, false, 1258093841);
    public static final ComposableLambdaImpl cepLambda = new ComposableLambdaImpl(CartSectionContent.CEP_LABEL, false, 26731488);
    public static final ComposableLambdaImpl addProductLambda = new ComposableLambdaImpl(CartSectionContent.ADD_PRODUCT_LABEL, false, 1400136259);
    public static final ComposableLambdaImpl searchLambda = new ComposableLambdaImpl(CartSectionContent.SEARCH_HINT, false, -1437853261);
}
