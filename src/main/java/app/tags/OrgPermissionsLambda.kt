/*
 * Routes one callback value into a shared state holder, with the index fixed at construction
 * choosing how p1 is read and what gets written. Most indexes cast p1 and write state.value
 * directly, storing either p1 itself or a fixed false or null. Indexes 17 to 27, and every index
 * the when does not list, instead rebuild the object already held in state.value with one property
 * replaced. Only index 0 reads the list from BatchPackingViewModel and passes it to the grid scope
 * given as p1.
 */
package app.tags

import app.albetro.feature.team.OrgMemberPermissions
import app.albetro.feature.team.OrganizationRoleSummary
import app.albetro.ui3.AdjustmentCallbacks
import team.members.ui.TransferTarget

/**
 * The state must already hold the type the chosen index reads back. That is a String for index 1,
 * an OrgMemberPermissions for 17 to 27, and an OrganizationRoleSummary for the else branch.
 * Otherwise the cast throws before anything is written.
 */
class OrgPermissionsLambda(
    val state: C0.e0_2<Any?>,
    val index: Int,
) : Function1<Any?, Any?> {

    /**
     * Returns Unit after every branch. A p1 of the wrong type makes the branch's cast throw. A
     * null p1 throws in every branch that casts to a non-null type, so only indexes 10, 13 and 28
     * accept null.
     */
    override fun invoke(p1: Any?): Any? {
        // Several indexes share an identical body, for example 2, 4, 5, 9, 11, 15 and 16. For
        // those, what changes depends only on the state passed to the constructor.
        when (index) {
            0 -> {
                val gridScope = p1 as i0.j_2
                // The count and the position lookup below both use this one list reference, so
                // they refer to the same list.
                val items = BatchPackingViewModel.items
                val count = items.size
                val itemContent = AdjustmentCallbacks(items, state, 12)
                // o receives the item count, null, a lookup from position to items[position], and
                // the item content wrapped by K0.e_2. For a list of three, positions 0 to 2 map to
                // its three entries.
                gridScope.o(
                    count,
                    null,
                    { position: Int ->
                        items[position]
                    },
                    K0.e_2(itemContent, true, 699646206),
                )
            }
            1 -> {
                // A held "" becomes "abc" when p1 is "abc", while a held "x" stays "x".
                val nome = p1 as String
                // Only fills the field when it is still empty
                if ((state.value as String).length == 0) {
                    state.value = nome
                }
            }
            2 -> {
                state.value = p1 as String
            }
            3 -> {
                // The cast only checks that p1 is an Int. The number itself is discarded, and the
                // state becomes false whatever it was.
                p1 as Int
                state.value = false
            }
            4 -> {
                state.value = p1 as String
            }
            5 -> {
                state.value = p1 as String
            }
            // Indexes 6 and 7 write false only when p1 is true. A false p1 leaves the state as it
            // was rather than writing true.
            6 -> {
                if (p1 as Boolean) {
                    state.value = false
                }
            }
            7 -> {
                if (p1 as Boolean) {
                    state.value = false
                }
            }
            // Clears the state to null on true and ignores false, so this state must accept null.
            8 -> {
                if (p1 as Boolean) {
                    state.value = null
                }
            }
            9 -> {
                state.value = p1 as String
            }
            // Stores any Int or null as given.
            10 -> {
                state.value = p1 as Int?
            }
            11 -> {
                state.value = p1 as String
            }
            12 -> {
                val it = p1 as Boolean
                state.value = it
            }
            13 -> {
                // A null TransferTarget is stored as null, whereas the String branches reject
                // null.
                val it = p1 as TransferTarget?
                state.value = it
            }
            14 -> {
                val it = p1 as Boolean
                state.value = it
            }
            15 -> {
                state.value = p1 as String
            }
            16 -> {
                state.value = p1 as String
            }
            // Indexes 17 to 26 each replace one of the first ten positions of OrgMemberPermissions
            // with p1 and copy the rest. The mapping is 23 to position 1, 24 to 2, 25 to 3, 26 to
            // 4, 22 to 5, 18 to 6, 19 to 7, 17 to 8, 20 to 9 and 21 to 10. None of them sets
            // position 11.
            17 -> {
                val checked = p1 as Boolean
                val current = state.value as OrgMemberPermissions
                // copy takes positional arguments here, so the property each index updates follows
                // the declaration order of OrgMemberPermissions. Reordering same-typed properties
                // changes which one each index sets, and it still compiles.
                state.value = current.copy(
                    current.component1(),
                    current.component2(),
                    current.component3(),
                    current.component4(),
                    current.component5(),
                    current.component6(),
                    current.component7(),
                    checked,
                    current.component9(),
                    current.component10(),
                    current.component11(),
                )
            }
            18 -> {
                val checked = p1 as Boolean
                val current = state.value as OrgMemberPermissions
                state.value = current.copy(
                    current.component1(),
                    current.component2(),
                    current.component3(),
                    current.component4(),
                    current.component5(),
                    checked,
                    current.component7(),
                    current.component8(),
                    current.component9(),
                    current.component10(),
                    current.component11(),
                )
            }
            19 -> {
                val checked = p1 as Boolean
                val current = state.value as OrgMemberPermissions
                state.value = current.copy(
                    current.component1(),
                    current.component2(),
                    current.component3(),
                    current.component4(),
                    current.component5(),
                    current.component6(),
                    checked,
                    current.component8(),
                    current.component9(),
                    current.component10(),
                    current.component11(),
                )
            }
            20 -> {
                val checked = p1 as Boolean
                val current = state.value as OrgMemberPermissions
                state.value = current.copy(
                    current.component1(),
                    current.component2(),
                    current.component3(),
                    current.component4(),
                    current.component5(),
                    current.component6(),
                    current.component7(),
                    current.component8(),
                    checked,
                    current.component10(),
                    current.component11(),
                )
            }
            21 -> {
                val checked = p1 as Boolean
                val current = state.value as OrgMemberPermissions
                state.value = current.copy(
                    current.component1(),
                    current.component2(),
                    current.component3(),
                    current.component4(),
                    current.component5(),
                    current.component6(),
                    current.component7(),
                    current.component8(),
                    current.component9(),
                    checked,
                    current.component11(),
                )
            }
            22 -> {
                val checked = p1 as Boolean
                val current = state.value as OrgMemberPermissions
                state.value = current.copy(
                    current.component1(),
                    current.component2(),
                    current.component3(),
                    current.component4(),
                    checked,
                    current.component6(),
                    current.component7(),
                    current.component8(),
                    current.component9(),
                    current.component10(),
                    current.component11(),
                )
            }
            23 -> {
                val checked = p1 as Boolean
                val current = state.value as OrgMemberPermissions
                state.value = current.copy(
                    checked,
                    current.component2(),
                    current.component3(),
                    current.component4(),
                    current.component5(),
                    current.component6(),
                    current.component7(),
                    current.component8(),
                    current.component9(),
                    current.component10(),
                    current.component11(),
                )
            }
            24 -> {
                val checked = p1 as Boolean
                val current = state.value as OrgMemberPermissions
                state.value = current.copy(
                    current.component1(),
                    checked,
                    current.component3(),
                    current.component4(),
                    current.component5(),
                    current.component6(),
                    current.component7(),
                    current.component8(),
                    current.component9(),
                    current.component10(),
                    current.component11(),
                )
            }
            25 -> {
                val checked = p1 as Boolean
                val current = state.value as OrgMemberPermissions
                state.value = current.copy(
                    current.component1(),
                    current.component2(),
                    checked,
                    current.component4(),
                    current.component5(),
                    current.component6(),
                    current.component7(),
                    current.component8(),
                    current.component9(),
                    current.component10(),
                    current.component11(),
                )
            }
            26 -> {
                val checked = p1 as Boolean
                val current = state.value as OrgMemberPermissions
                state.value = current.copy(
                    current.component1(),
                    current.component2(),
                    current.component3(),
                    checked,
                    current.component5(),
                    current.component6(),
                    current.component7(),
                    current.component8(),
                    current.component9(),
                    current.component10(),
                    current.component11(),
                )
            }
            27 -> {
                val value = p1 as String
                // This branch names the front argument, so unlike 17 to 26 it keeps targeting the
                // same property if the declaration order changes.
                state.value = (state.value as OrgMemberPermissions).copy(front = value)
            }
            28 -> {
                state.value = p1 as String?
            }
            else -> {
                // Reached by index 29 and by every index outside 0 to 28, including negatives.
                // Each of these renames the held OrganizationRoleSummary.
                val value = p1 as String
                state.value = (state.value as OrganizationRoleSummary).copy(name = value)
            }
        }
        // Callers see results only through state, never through the return value.
        return Unit
    }
}
