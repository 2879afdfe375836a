/*
 * Read result that carries only a name, as a ResultadoDaLeitura.
 */
package app.albetro.posto

data class JaLeuTudo(val nome: String) : ResultadoDaLeitura
