/*
 * Holds the new-product form fields, with every value kept as entered text.
 */
package app.albetro.model

data class FormDoNovoProduto(val nome: String, val sku: String, val preco: String, val estoque: String, val categoria: String, val marca: String, val descricao: String, val gtin: String, val peso: String, val altura: String, val largura: String, val profundidade: String)
