/*
 * Creates five K0.e_2 wrappers once, when the class is initialized. Four wrap shared
 * InputFieldContent instances and one wraps AiSettingsViewModel.carrinho, each with false and its
 * own fixed int.
 */
package app.cart.checkout;

import K0.e_2;

public abstract class ActionButtonLambdas {
    public static final e_2 adicionarProdutoLambda;
    public static final e_2 buscarLambda;
    public static final e_2 mensagemLambda;
    public static final e_2 cepLambda;
    public static final e_2 carrinhoLambda;

    static {
        // Reading the InputFieldContent constants here initializes that class first, so each
        // wrapper holds an instance that is already built.
        mensagemLambda = new e_2(InputFieldContent.mensagem, false, 1487522494);
        cepLambda = new e_2(InputFieldContent.cep, false, 44742423);
        carrinhoLambda = new e_2(AiSettingsViewModel.carrinho, false, -533858244);
        adicionarProdutoLambda = new e_2(InputFieldContent.adicionarProduto, false, 1400136259);
        buscarLambda = new e_2(InputFieldContent.buscarCatalogo, false, -1437853261);
    }
}
