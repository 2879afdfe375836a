/*
 * Stores the single argument into state, converted according to caseIndex, for use as a
 * one-argument callback. Each index casts p1 to Int, String or Boolean, and some transform it
 * before storing. A null or mistyped argument makes the cast throw, and state is then left
 * unchanged.
 */
package app.albetro.ui2

import C0.e0_2
import app.albetro.ui3.Platform

// Lambdas de atualização de estado: o valor recebido é gravado em state conforme caseIndex.
class ValueSetterAction(
    val state: e0_2<Any?>,
    val caseIndex: Int
) : kotlin.jvm.functions.Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        // Indices not listed, such as 29 or -1, fall to the else branch and store p1 as an Int.
        when (caseIndex) {
            17 -> state.value = p1 as Int
            26 -> {
                val idx = p1 as Int
                // The index picks one of three codes: 0 gives "percentage" and 2 gives
                // "free_shipping". An index of 3 or a negative index throws
                // IndexOutOfBoundsException before state is written.
                val opts = listOf("percentage", "fixed", "free_shipping")
                state.value = opts[idx]
            }
            // Maiúsculas e sem espaços nas pontas
            25 -> state.value = (p1 as String).uppercase().trim()
            23 -> state.value = p1 as Boolean
            24 -> state.value = p1 as Boolean
            12 -> state.value = (p1 as String).uppercase().trim()
            // Only a true argument acts, and it sets state to false; a false argument leaves state
            // untouched.
            5  -> if (p1 as Boolean) state.value = false
            4  -> state.value = p1 as Boolean
            // Uppercases without trimming, unlike 25 and 12, so " x" is stored as " X".
            0  -> state.value = (p1 as String).uppercase()
            13 -> state.value = p1 as String
            18 -> state.value = p1 as String
            19 -> state.value = p1 as String
            7  -> state.value = p1 as String
            10 -> state.value = p1 as String
            27 -> state.value = p1 as Int
            20 -> state.value = p1 as String
            6  -> state.value = p1 as String
            // Índice 0 seleciona Instagram, qualquer outro WhatsApp
            28 -> state.value = if ((p1 as Int) == 0) Platform.INSTAGRAM else Platform.WHATSAPP
            21 -> state.value = p1 as String
            1  -> state.value = p1 as String
            2  -> state.value = p1 as String
            16 -> state.value = p1 as String
            14 -> state.value = p1 as String
            8  -> state.value = p1 as String
            3  -> state.value = p1 as String
            11 -> state.value = p1 as String
            15 -> state.value = p1 as String
            9  -> state.value = p1 as String
            22 -> state.value = p1 as String
            else -> state.value = p1 as Int
        }
    }
}
