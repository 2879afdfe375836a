/*
 * Acts as one setter type for many form fields, with caseIndex choosing how the incoming value is
 * cast or filtered before it is stored in the shared MutableState. Most cases return Unit. Case 12
 * writes nothing: it reads the state as RecruitmentUiState and returns a count, so only callers of
 * that case use the result.
 */
package ui

import androidx.compose.runtime.MutableState
import app.albetro.feature.recruitment.Candidate
import recruitment.RecruitmentUiState
import app.albetro.support2.AccessKeyFormatter

class FieldUpdater(
    private val state: MutableState<Any?>,
    private val caseIndex: Int
  ) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
                return when (caseIndex) {
              4 -> {
        state.value = p1 as Boolean
        Unit
              }
              5 -> {
        state.value = p1 as Boolean
        Unit
              }
              2, 9, 11, 15, 21, 23, 24, 26, 27 -> {
        state.value = p1 as String
        Unit
              }
              0, 3, 6, 7, 10, 13, 14, 17, 19, 20, 22, 25 -> {
        state.value = p1 as String
        Unit
              }
              1 -> {
        // A true input clears the flag, and false leaves the state as it was.
        if (p1 as Boolean) state.value = false
        Unit
              }
              8 -> {
        // Keeps only digits, so "12.3-4" is stored as "1234".
        val allDigits = (p1 as String).filter { it.isDigit() }
        state.value = allDigits
        Unit
              }
              // Returns 0 when the stage id has no entry in the map, and fails with a cast error
              // if the state is not a RecruitmentUiState.
              12 -> {
        // Number of candidates in the given stage
        (state.value as RecruitmentUiState).candidatesByStage[p1 as Long]?.size ?: 0
              }
              28 -> {
        state.value = AccessKeyFormatter.format(p1 as String)
        Unit
              }
              16 -> {
        // Same digit filter as case 8, so "(11) 98" is stored as "1198".
        val allDigits = (p1 as String).filter { it.isDigit() }
        state.value = allDigits
        Unit
                      }
              18 -> {
        state.value = p1 as Candidate
        Unit
              }
              else -> {
        // Decimal input: digits and separators, at most 14 characters
        state.value = (p1 as String).filter { it.isDigit() || it == ',' || it == '.' }.take(14)
        // For example, "1.234,56x" is stored as "1.234,56", and a 20-character string is cut to
        // its first 14 kept characters.
        Unit
              }
                }
                            }
}
