/*
 * Turns a TimePickerDialog selection into a zero-padded hours:minutes string and hands it to
 * callback.
 */
package settings;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.util.Arrays;

public final class TimeSelectionListener implements TimePickerDialog.OnTimeSetListener {
    public final t7.c_2 callback;

    public TimeSelectionListener(t7.c_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hour, int minute) {
        // Each value is padded to two digits: hour 9 and minute 5 give "09:05", and 14 and 30 give
        // "14:30".
        String string = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(hour), Integer.valueOf(minute)}, 2));
        callback.invoke(string);
    }
}
