package app.ui.state

import C0.e0_2
import app.albetro.feature.cadences.SalesCadence
import app.camera.rules.RecordingTarget
import app.camera.rules.RecordingTrigger

internal class StateUpdater(private val target: e0_2<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // The kind fixes the expected value type; a value of any other type throws
        // ClassCastException.
        when (kind) {
            // Plain string copies
            0, 6, 7, 9, 10, 11, 12, 13, 16, 17, 19, 22, 23, 24, 25, 27, 28 -> target.value = value as String
            // Keep only digits, commas and dots
            1, 2 -> target.value = (value as String).filter { it.isDigit() || it == ',' || it == '.' }
            // Keep only digits, commas and dots, then at most 6 characters
            3 -> target.value = (value as String).filter { it.isDigit() || it == ',' || it == '.' }.take(6)
            // Setting the flag true clears the target
            4, 18 -> if (value as Boolean) target.value = false
            // Only true has an effect; false leaves the target untouched.
            5 -> if (value as Boolean) target.value = null
            // Typed setters
            8 -> target.value = value as SalesCadence
            14, 15 -> target.value = value as Int
            20 -> target.value = value as Float
            // The Int is an entry index, and an index outside the entries throws
            // IndexOutOfBoundsException.
            21 -> target.value = RecordingTrigger.entries[value as Int]
            26 -> target.value = RecordingTarget.entries[value as Int]
            else -> target.value = value as Float
        }
    }
}
