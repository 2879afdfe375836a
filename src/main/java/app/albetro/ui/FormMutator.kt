/*
 * Applies one edit, chosen by operation, to an immutable form or settings value and returns the
 * edited copy. argument is either a list index or the new number. Operations 0 to 2 remove, move
 * down or move up an entry in a LeadForm's fields; an index out of range leaves the list as it is,
 * but a copy is still returned. Operation 3 toggles a day in BusinessHoursSettings, and the rest
 * each set one integer field. The receiver must be the type its operation casts to, or the cast
 * throws ClassCastException.
 */
package app.albetro.ui

import app.albetro.feature.leadforms.LeadForm
import app.albetro.feature.logisticsnotifications.BusinessHoursSettings
import app.albetro.feature.marketing.AttributionSettings
import app.albetro.feature.marketing.FadigaDoPool
import app.albetro.feature.marketing.PoliticaDoPool
import app.albetro.feature.settings.AiSettingsPayload
import app.albetro.feature.settings.NotificationPreferences

class FormMutator(
    val argument: Int,
    val operation: Int,
) : (Any) -> Any {
    override fun invoke(receiver: Any): Any = when (operation) {
        0 -> {
            val form = receiver as LeadForm
            // A null field list is treated as empty, and toMutableList gives a new list, so the
            // receiver's list is not edited in place.
            val fields = (form.fields ?: emptyList()).toMutableList()
            // A negative index or one at or past size is ignored.
            if (argument in fields.indices) fields.removeAt(argument)
            form.copy(fields = fields)
        }
        1 -> {
            val form = receiver as LeadForm
            val fields = (form.fields ?: emptyList()).toMutableList()
            // The last entry is excluded because it has nothing below it. With 3 fields, argument
            // 0 or 1 is allowed, and argument 1 swaps positions 1 and 2. For an empty list
            // lastIndex is -1, so the range is empty.
            if (argument in 0 until fields.lastIndex) {
                val field = fields[argument + 1]
                fields[argument + 1] = fields[argument]
                fields[argument] = field
            }
            form.copy(fields = fields)
        }
        2 -> {
            val form = receiver as LeadForm
            val fields = (form.fields ?: emptyList()).toMutableList()
            // The first entry is excluded because it has nothing above it. Argument 2 swaps
            // positions 1 and 2.
            if (argument in 1..fields.lastIndex) {
                val field = fields[argument - 1]
                fields[argument - 1] = fields[argument]
                fields[argument] = field
            }
            form.copy(fields = fields)
        }
        3 -> {
            val hours = receiver as BusinessHoursSettings
            val days = hours.dayIndices.toMutableSet()
            // alterna o dia: remove se já está marcado, adiciona se não
            if (!days.add(argument)) days.remove(argument)
            // Sorting makes the stored string independent of toggle order. For example, days {5,
            // 1} toggled with 3 give "1,3,5", and toggling 5 off again gives "1,3".
            hours.copy(dayIndices = days.sorted().joinToString(","))
        }
        // Operations 4 to 9 and the else branch store argument as given, with no range check. Any
        // operation outside 0 to 9, negatives included, falls to
        // NotificationPreferences.quietHour.
        4 -> (receiver as AttributionSettings).copy(index = argument)
        5 -> (receiver as FadigaDoPool).copy(level = argument)
        6 -> (receiver as PoliticaDoPool).copy(limit = argument)
        7 -> (receiver as AiSettingsPayload).copy(temperature = argument)
        8 -> (receiver as AiSettingsPayload).copy(maxTokens = argument)
        9 -> (receiver as AiSettingsPayload).copy(topK = argument)
        else -> (receiver as NotificationPreferences).copy(quietHour = argument)
    }
}
