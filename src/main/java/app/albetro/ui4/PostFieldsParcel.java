/*
 * Holds fourteen optional strings and writes them into a Parcel as one framed object. Each string
 * goes under the field id that matches the number in its name, 2 through 15.
 */
package app.albetro.ui4;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.AtributosApi;

public final class PostFieldsParcel extends AtributosApi {

    public static final Parcelable.Creator<PostFieldsParcel> CREATOR = new ParcelCreator(27);
    /**
     * No constructor sets these, so callers assign the fields directly. Field id 1 is never
     * written, and the ids start at 2.
     */
    public String value10;
    public String value11;
    public String value12;
    public String value13;
    public String value14;
    public String value15;
    public String value2;
    public String value3;
    public String value4;
    public String value5;
    public String value6;
    public String value7;
    public String value8;
    public String value9;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Every writeString sits between beginObjectHeader and finishObjectHeader, which receives
        // the value the first call returned. A field written after the finish call would fall
        // outside the object.
        int beginObjectHeader = ScreenUiState.beginObjectHeader(parcel, 20293);
        ScreenUiState.writeString(parcel, 2, this.value2);
        ScreenUiState.writeString(parcel, 3, this.value3);
        ScreenUiState.writeString(parcel, 4, this.value4);
        ScreenUiState.writeString(parcel, 5, this.value5);
        ScreenUiState.writeString(parcel, 6, this.value6);
        ScreenUiState.writeString(parcel, 7, this.value7);
        ScreenUiState.writeString(parcel, 8, this.value8);
        ScreenUiState.writeString(parcel, 9, this.value9);
        ScreenUiState.writeString(parcel, 10, this.value10);
        ScreenUiState.writeString(parcel, 11, this.value11);
        ScreenUiState.writeString(parcel, 12, this.value12);
        ScreenUiState.writeString(parcel, 13, this.value13);
        ScreenUiState.writeString(parcel, 14, this.value14);
        ScreenUiState.writeString(parcel, 15, this.value15);
        ScreenUiState.finishObjectHeader(parcel, beginObjectHeader);
    }
}
