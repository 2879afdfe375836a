package app.albetro.posto

// Uma linha do carrinho da requisição: os seus usos (RetiradaFeita, RequisicaoHelpers.updateCarrinho,
// AdicionarItemCatalogoAction, ui3.ListItemRenderer) a chamam por este nome; é a `Linha` deste pacote.
typealias LinhaRequisicao = Linha
