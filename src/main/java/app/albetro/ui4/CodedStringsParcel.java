/*
 * Carries an int code and a string array and writes them into a Parcel as one framed object, with
 * the code as field 1 and the strings as field 2.
 */
package app.albetro.ui4;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.AtributosApi;

public final class CodedStringsParcel extends AtributosApi {

    public static final Parcelable.Creator<CodedStringsParcel> CREATOR = new ParcelCreator(13);
    public final int code;
    public final String[] strings;

    public CodedStringsParcel(int i, String[] strArr) {
        this.code = i;
        this.strings = strArr;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = ScreenUiState.beginObjectHeader(parcel, 20293);
        // Field 1 is announced with a size of 4, matching the single writeInt that follows, so
        // nothing may be written between the two.
        ScreenUiState.writeIntHeader(parcel, 1, 4);
        parcel.writeInt(this.code);
        ScreenUiState.writeStringArray(parcel, 2, this.strings);
        ScreenUiState.finishObjectHeader(parcel, beginObjectHeader);
    }
}
