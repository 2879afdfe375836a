/*
 * Groups a label, its TextTone and a sentence into one value.
 */
package app.brivovex

data class Meta(val rotulo: String, val tom: TextTone, val frase: String)
