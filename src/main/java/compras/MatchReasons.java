/*
 * Static Portuguese texts that explain the outcome of matching a supplier receipt to a purchase
 * order, all built once at class initialization. rejectionReasons pairs eight code strings with a
 * TextoPorQue holding a short phrase and a longer explanation. candidateReasons does the same for
 * two codes, and suggestedMatchInfo is a single TextoPorQue. resultMessages pairs four codes with
 * short one-line messages. The Pair arrays are handed to e7.D_2.f, and the fields keep its result
 * typed as Object.
 */
package compras;

import kotlin.Pair;

public abstract class MatchReasons {
   /**
    * Typed Object, so readers must cast it to whatever e7.D_2.f returns.
    */
   public static final Object rejectionReasons;
   public static final Object candidateReasons;
   public static final TextoPorQue suggestedMatchInfo;
   public static final Object resultMessages;

   static {
      rejectionReasons = e7.D_2.f(new Pair[]{new Pair("nota_inexistente", new TextoPorQue("nota não encontrada", "Esta nota não existe mais nesta conta: foi apagada ou trocada por outro registro.")), new Pair("pedido_declarado_recusado", new TextoPorQue("o pedido indicado não aceita esta nota", "A nota aponta um pedido de compra (pelo número do pedido escrito nela ou pelo recebimento feito contra ele), mas esse pedido não pode recebê-la: está cancelado ou encerrado, é de outro fornecedor, ou foi feito depois da emissão da nota.")), new Pair("sem_documento", new TextoPorQue("a nota não traz o CNPJ do fornecedor", "Sem o CNPJ ou CPF de quem emitiu a nota, não há como procurar os pedidos desse fornecedor.")), new Pair("sem_data", new TextoPorQue("a data de emissão da nota está ilegível", "O pedido é procurado pela proximidade com a data de emissão da nota. Sem essa data, nenhum pedido pode ser comparado.")), new Pair("sem_pedido_na_janela", new TextoPorQue("nenhum pedido deste fornecedor perto da data", "Não há pedido de compra com o mesmo CNPJ desta nota feito perto da data de emissão. Se a compra foi feita sem pedido, não há o que ligar.")), new Pair("pedido_ligado_a_outra_nota", new TextoPorQue("o pedido deste fornecedor já tem outra nota", "Os pedidos deste fornecedor feitos perto da data desta nota já estão ligados a outras notas. Pode ser uma entrega em partes: um pedido, várias notas.")), new Pair("abaixo_do_limiar", new TextoPorQue("há pedido, mas valor e itens não batem", "Há pedido deste fornecedor perto da data da nota, mas nem o valor total nem os itens se parecem o bastante para sugerir o vínculo.")), new Pair("ja_decidida", new TextoPorQue("a sugestão de pedido já foi decidida", "O pedido que parecia ser desta nota já foi aceito ou recusado por alguém da equipe, e essa decisão não é refeita sozinha."))});
      // Its two codes, auto_linked and suggested, also appear in resultMessages, where they map to
      // plain strings rather than TextoPorQue.
      candidateReasons = e7.D_2.f(new Pair[]{new Pair("auto_linked", new TextoPorQue("o pedido desta nota já foi achado", "A nota indica o pedido dela e ele pode recebê-la: a próxima conferência automática liga os dois.")), new Pair("suggested", new TextoPorQue("há pedido parecido esperando decisão", "Um pedido deste fornecedor, perto da data da nota, tem valor ou itens parecidos com os dela. Ele fica como sugestão até alguém da equipe aceitar ou recusar o vínculo."))});
      // Differs from the suggested entry of candidateReasons only in its closing sentence. It says
      // that checking now creates the suggestion, rather than that one is already waiting for a
      // decision.
      suggestedMatchInfo = new TextoPorQue("há um pedido parecido com esta nota", "Um pedido deste fornecedor, perto da data da nota, tem valor ou itens parecidos com os dela. Conferir agora cria a sugestão para a equipe decidir.");
      resultMessages = e7.D_2.f(new Pair[]{new Pair("auto_linked", "Nota ligada ao pedido"), new Pair("suggested", "Sugestão de pedido criada"), new Pair("no_candidates", "A nota segue sem pedido"), new Pair("already_linked", "A nota já tem pedido")});
   }
}
