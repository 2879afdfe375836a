/*
 * Holds the fixed catalog of cart-screen shortcut definitions, in the order they are shown.
 */
package app.syteno.ui;

import java.util.List;

/** Catálogo das ações de carrinho, na ordem de exibição. */
public abstract class CartActionCatalog {
    /**
     * Six entries keyed whatsapp, coupon, email, call, proposal and resolve, and only the first
     * three have canAuto true. The array goes through g7.n_2.j and is kept as a raw List, so
     * elements come back as Object and must be cast to CartActionDef.
     */
    public static final List cartActionDefs = g7.n_2.j(new CartActionDef[]{
            new CartActionDef("whatsapp", "Mensagem no WhatsApp", "Rascunho pronto no campo de mensagem (itens + link) pro atendente revisar e enviar.", true),
            new CartActionDef("coupon", "Cupom de desconto", "Gera um cupom e inclui no rascunho da mensagem ou no e-mail.", true),
            new CartActionDef("email", "E-mail de recuperação", "Envia o template de carrinho abandonado com os itens e o link.", true),
            new CartActionDef("call", "Ligar pro cliente", "Liga pelo telefone do cadastro usando o PABX integrado.", false),
            new CartActionDef("proposal", "Converter em proposta", "Transforma o carrinho numa proposta/venda assistida no CRM.", false),
            new CartActionDef("resolve", "Recuperado / Descartar", "Encerra o carrinho manualmente (venda fechada por fora ou descarte).", false)
    });
}
