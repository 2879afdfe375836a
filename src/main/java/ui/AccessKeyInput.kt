/*
 * Acts as a one-argument function whose behaviour is chosen by caseIndex and which writes into one
 * shared MutableState: case 0 handles access-key text, and every other case takes a Long id.
 */
package ui

import androidx.compose.runtime.MutableState

class AccessKeyInput(
    private val callback: AccessKeyCallback,
    private val state: MutableState<Any?>,
    private val caseIndex: Int
  ) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
                return when (caseIndex) {
              0 -> {
        // Only digits count; once 44 of them are typed the key is submitted
        val allDigits = (p1 as String).filter { it.isDigit() }
        if (allDigits.length >= 44) {
            state.value = false
            // take(44) drops any extra digits, so 46 pasted digits submit only the first 44.
            callback.submitAccessKey(allDigits.take(44))
        }
        Unit
              }
              else -> {
        val id = p1 as Long
        // The callback is reset before the new id is stored in state.
        callback.reset()
        state.value = id
        Unit
              }
                }
                        }
}
