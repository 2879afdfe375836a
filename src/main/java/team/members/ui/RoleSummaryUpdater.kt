/*
 * Writes one edited value into a MutableState, with a caseIndex fixed at construction that sets
 * both the expected value type and how the value is stored. Cases 0 to 11 read the state as an
 * OrganizationRoleSummary and write back a copy. That copy repeats every componentN except the one
 * at the target position, which gets the new value. All other cases write the value itself, so one
 * instance edits either a whole summary or a single plain value. A value of the wrong type, or
 * null where a non-null type is cast, makes the cast throw before the state changes.
 */
package team.members.ui

import androidx.compose.runtime.MutableState
import app.albetro.feature.team.OrganizationRoleSummary

// Cases 0-11 replace one field of the role summary; the others store the new value as is.
internal class RoleSummaryUpdater(private val state: MutableState<Any?>, private val caseIndex: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // Case to copy position: 0 writes 16, 1 writes 11, 2 writes 7, 3 writes 8, 4 writes 9, 5
        // writes 10, 6 writes 17, 7 writes 4, 8 writes 12, 9 writes 13, 10 writes 14 and 11 writes
        // 15. Position N is the Nth constructor property, which componentN also returns.
        when (caseIndex) {
            // A Boolean goes to position 16; the following summary cases use the same pattern with
            // a different slot.
            0 -> {
                val v = (p1 as Boolean)
                // The state must already hold a summary; if it holds null or a plain value, this
                // cast throws.
                val summary = state.value as OrganizationRoleSummary
                // Arguments are positional, so each must sit at its property's index; moving v by
                // one slot would overwrite a neighbouring field instead.
                state.value = summary.copy(
                    summary.component1(), summary.component2(), summary.component3(), summary.component4(),
                    summary.component5(), summary.component6(), summary.component7(), summary.component8(),
                    summary.component9(), summary.component10(), summary.component11(), summary.component12(),
                    summary.component13(), summary.component14(), summary.component15(), v, summary.component17()
                )
            }
            // A Boolean goes to position 11.
            1 -> {
                val v = (p1 as Boolean)
                val summary = state.value as OrganizationRoleSummary
                state.value = summary.copy(
                    summary.component1(), summary.component2(), summary.component3(), summary.component4(),
                    summary.component5(), summary.component6(), summary.component7(), summary.component8(),
                    summary.component9(), summary.component10(), v, summary.component12(),
                    summary.component13(), summary.component14(), summary.component15(), summary.component16(), summary.component17()
                )
            }
            // A Boolean goes to position 7.
            2 -> {
                val v = (p1 as Boolean)
                val summary = state.value as OrganizationRoleSummary
                state.value = summary.copy(
                    summary.component1(), summary.component2(), summary.component3(), summary.component4(),
                    summary.component5(), summary.component6(), v, summary.component8(),
                    summary.component9(), summary.component10(), summary.component11(), summary.component12(),
                    summary.component13(), summary.component14(), summary.component15(), summary.component16(), summary.component17()
                )
            }
            3 -> {
                val v = (p1 as Boolean)
                val summary = state.value as OrganizationRoleSummary
                state.value = summary.copy(
                    summary.component1(), summary.component2(), summary.component3(), summary.component4(),
                    summary.component5(), summary.component6(), summary.component7(), v,
                    summary.component9(), summary.component10(), summary.component11(), summary.component12(),
                    summary.component13(), summary.component14(), summary.component15(), summary.component16(), summary.component17()
                )
            }
            4 -> {
                val v = (p1 as Boolean)
                val summary = state.value as OrganizationRoleSummary
                state.value = summary.copy(
                    summary.component1(), summary.component2(), summary.component3(), summary.component4(),
                    summary.component5(), summary.component6(), summary.component7(), summary.component8(),
                    v, summary.component10(), summary.component11(), summary.component12(),
                    summary.component13(), summary.component14(), summary.component15(), summary.component16(), summary.component17()
                )
            }
            5 -> {
                val v = (p1 as Boolean)
                val summary = state.value as OrganizationRoleSummary
                state.value = summary.copy(
                    summary.component1(), summary.component2(), summary.component3(), summary.component4(),
                    summary.component5(), summary.component6(), summary.component7(), summary.component8(),
                    summary.component9(), v, summary.component11(), summary.component12(),
                    summary.component13(), summary.component14(), summary.component15(), summary.component16(), summary.component17()
                )
            }
            // A String goes unchanged to the last position, 17.
            6 -> {
                val v = (p1 as String)
                val summary = state.value as OrganizationRoleSummary
                state.value = summary.copy(
                    summary.component1(), summary.component2(), summary.component3(), summary.component4(),
                    summary.component5(), summary.component6(), summary.component7(), summary.component8(),
                    summary.component9(), summary.component10(), summary.component11(), summary.component12(),
                    summary.component13(), summary.component14(), summary.component15(), summary.component16(), v
                )
            }
            7 -> {
                val v = (p1 as String)
                val summary = state.value as OrganizationRoleSummary
                // An empty string is stored as null at position 4: "" gives null and "Ops" stays
                // "Ops", while a single space is not empty and is kept.
                state.value = summary.copy(
                    summary.component1(), summary.component2(), summary.component3(), if (v.isEmpty()) null else v,
                    summary.component5(), summary.component6(), summary.component7(), summary.component8(),
                    summary.component9(), summary.component10(), summary.component11(), summary.component12(),
                    summary.component13(), summary.component14(), summary.component15(), summary.component16(), summary.component17()
                )
            }
            // A Boolean goes to position 12.
            8 -> {
                val v = (p1 as Boolean)
                val summary = state.value as OrganizationRoleSummary
                state.value = summary.copy(
                    summary.component1(), summary.component2(), summary.component3(), summary.component4(),
                    summary.component5(), summary.component6(), summary.component7(), summary.component8(),
                    summary.component9(), summary.component10(), summary.component11(), v,
                    summary.component13(), summary.component14(), summary.component15(), summary.component16(), summary.component17()
                )
            }
            9 -> {
                val v = (p1 as Boolean)
                val summary = state.value as OrganizationRoleSummary
                state.value = summary.copy(
                    summary.component1(), summary.component2(), summary.component3(), summary.component4(),
                    summary.component5(), summary.component6(), summary.component7(), summary.component8(),
                    summary.component9(), summary.component10(), summary.component11(), summary.component12(),
                    v, summary.component14(), summary.component15(), summary.component16(), summary.component17()
                )
            }
            // A Boolean goes to position 14.
            10 -> {
                val v = (p1 as Boolean)
                val summary = state.value as OrganizationRoleSummary
                state.value = summary.copy(
                    summary.component1(), summary.component2(), summary.component3(), summary.component4(),
                    summary.component5(), summary.component6(), summary.component7(), summary.component8(),
                    summary.component9(), summary.component10(), summary.component11(), summary.component12(),
                    summary.component13(), v, summary.component15(), summary.component16(), summary.component17()
                )
            }
            11 -> {
                val v = (p1 as Boolean)
                val summary = state.value as OrganizationRoleSummary
                state.value = summary.copy(
                    summary.component1(), summary.component2(), summary.component3(), summary.component4(),
                    summary.component5(), summary.component6(), summary.component7(), summary.component8(),
                    summary.component9(), summary.component10(), summary.component11(), summary.component12(),
                    summary.component13(), summary.component14(), v, summary.component16(), summary.component17()
                )
            }
            // From here on the state holds the value itself, and no copy is made, so these cases
            // work whatever the state held before.
            12 -> {
                val v = (p1 as String)
                state.value = v
            }
            13 -> {
                val v = (p1 as String)
                state.value = v
            }
            14 -> {
                val v = (p1 as String)
                state.value = v
            }
            // The Int? cast accepts null, so null is stored here, while the non-null String casts
            // throw on null.
            15 -> {
                val v = (p1 as Int?)
                state.value = v
            }
            16 -> {
                val v = (p1 as String)
                state.value = v
            }
            // The String? cast lets null through as a stored null.
            17 -> {
                val v = (p1 as String?)
                state.value = v
            }
            18 -> {
                val v = (p1 as String)
                state.value = v
            }
            19 -> {
                val v = (p1 as String)
                state.value = v
            }
            20 -> {
                val v = (p1 as String)
                state.value = v
            }
            21 -> {
                val v = (p1 as String)
                state.value = v
            }
            22 -> {
                val v = (p1 as String)
                state.value = v
            }
            // The only Boolean case outside the summary copies.
            23 -> {
                val v = (p1 as Boolean)
                state.value = v
            }
            24 -> {
                val v = (p1 as String)
                state.value = v
            }
            // The text is filtered before it is stored, not stored as is.
            25 -> {
                val v = (p1 as String)
                // Keep only digits and number separators
                val b = java.lang.StringBuilder()
                var i = 0
                val n = v.length
                // Walks every char and keeps digits, '-', ',' and '.' in order, so "1 234,5x"
                // becomes "1234,5" and "abc" becomes an empty string. The order and number of
                // signs and separators are not checked, so "--1..2" is stored as given.
                while (i < n) {
                    val c = v[i]
                    // Character.isDigit also accepts digits from other scripts, not only 0 to 9.
                    if (java.lang.Character.isDigit(c) || c == '-' || c == ',' || c == '.') b.append(c)
                    i++
                }
                // Stores the filtered text, which may be empty.
                state.value = b.toString()
            }
            26 -> {
                val v = (p1 as String)
                state.value = v
            }
            27 -> {
                val v = (p1 as String)
                state.value = v
            }
            28 -> {
                val v = (p1 as String)
                state.value = v
            }
            else -> {
                // Any caseIndex outside 0 to 28, such as 29 or a negative one, lands here and
                // stores an Int or null.
                val v = (p1 as Int?)
                state.value = v
            }
        }
    }
}
