/*
 * Holds an int code and three strings and writes them to a Parcel as a header-framed block with
 * fields 1 to 4.
 */
package app.albetro.ui4;

import android.os.Parcel;
import android.os.Parcelable;
import u5.a_2;

public final class TaggedRecord extends a_2 {
    public static final Parcelable.Creator<TaggedRecord> CREATOR = new AtributosApi(20);
    public final int code;
    public final String extra;
    public final String tag;
    public final String value;

    public TaggedRecord(int code, String value, String tag, String extra) {
        this.code = code;
        this.value = value;
        this.tag = tag;
        this.extra = extra;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = ScreenUiState.beginHeader(dest, 20293);
        // The int gets a field header with length 4, its byte width, while the strings are written
        // by writeString under their own field numbers.
        ScreenUiState.writeFieldHeader(dest, 1, 4);
        dest.writeInt(this.code);
        ScreenUiState.writeString(dest, 2, this.value);
        ScreenUiState.writeString(dest, 3, this.tag);
        ScreenUiState.writeString(dest, 4, this.extra);
        ScreenUiState.endHeader(dest, start);
    }
}
