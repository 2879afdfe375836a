// Stand-in for material3 DatePickerStateImpl (selected date, displayed month, year range, display
// mode, selectable dates, locale): the real DatePickerState made by the public DatePickerState().
package y0

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.ExperimentalMaterial3Api
import java.util.Locale

@OptIn(ExperimentalMaterial3Api::class)
class z1_2(
    initialSelectedDateMillis: Long?,
    initialDisplayedMonthMillis: Long?,
    yearRange: y7.d_2,
    initialDisplayMode: Int,
    selectableDates: P0_2,
    locale: Locale,
) : DatePickerState by DatePickerState(
    locale,
    initialSelectedDateMillis,
    initialDisplayedMonthMillis,
    IntRange(yearRange.real.first, yearRange.real.last),
    if (initialDisplayMode == 1) DisplayMode.Input else DisplayMode.Picker,
    selectableDates,
)
