/*
 * Holds two doubles and writes them to a Parcel as a header-framed block with numbered fields 1
 * and 2.
 */
package app.albetro.ui4;

import android.os.Parcel;
import android.os.Parcelable;
import u5.a_2;

public final class CoordinatesRecord extends a_2 {
    public static final Parcelable.Creator<CoordinatesRecord> CREATOR = new AtributosApi(21);
    public final double firstValue;
    public final double secondValue;

    public CoordinatesRecord(double firstValue, double secondValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = ScreenUiState.beginHeader(dest, 20293);
        // Each double gets a field header with length 8, its byte width, before the value itself.
        ScreenUiState.writeFieldHeader(dest, 1, 8);
        dest.writeDouble(this.firstValue);
        ScreenUiState.writeFieldHeader(dest, 2, 8);
        dest.writeDouble(this.secondValue);
        ScreenUiState.endHeader(dest, start);
    }
}
