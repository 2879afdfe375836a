/*
 * Constant data for notification templates: sample values and descriptive labels for the same six
 * placeholder tokens, plus weekday labels.
 */
package ui.composable.lambda;

import java.util.List;

public abstract class NotificationTemplates {
    /**
     * Each token is given with an example value, in the same order as templatePlaceholders, so
     * both lists can be read side by side.
     */
    public static final Object sampleTemplateValues = e7.D_2.f(new d7.k_2[]{new d7.k_2("{{nome_cliente}}", "Maria Silva"), new d7.k_2("{{nome_empresa}}", "Minha Loja"), new d7.k_2("{{id_pedido}}", "1042"), new d7.k_2("{{link_rastreio}}", "shortlink.example/r/abc123"), new d7.k_2("{{transportadora}}", "Correios PAC"), new d7.k_2("{{data_prevista}}", "23/05")});
    public static final List templatePlaceholders = e7.q_2.h(new d7.k_2[]{new d7.k_2("{{nome_cliente}}", "Nome do cliente"), new d7.k_2("{{nome_empresa}}", "Nome da sua loja"), new d7.k_2("{{id_pedido}}", "Número do pedido"), new d7.k_2("{{link_rastreio}}", "Link de rastreio"), new d7.k_2("{{transportadora}}", "Transportadora"), new d7.k_2("{{data_prevista}}", "Data prevista de entrega")});
    /**
     * Weekday numbers run from 0 to 6, with 0 labelled "Dom".
     */
    public static final List weekdayLabels = e7.q_2.h(new d7.k_2[]{new d7.k_2(0, "Dom"), new d7.k_2(1, "Seg"), new d7.k_2(2, "Ter"), new d7.k_2(3, "Qua"), new d7.k_2(4, "Qui"), new d7.k_2(5, "Sex"), new d7.k_2(6, "Sab")});
}
