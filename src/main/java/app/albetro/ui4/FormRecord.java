/*
 * Holds fourteen strings and writes them to a Parcel inside a block opened by beginHeader and
 * closed by endHeader, with one numbered field per string.
 */
package app.albetro.ui4;

import android.os.Parcel;
import android.os.Parcelable;
import u5.a_2;

public final class FormRecord extends a_2 {
    public static final Parcelable.Creator<FormRecord> CREATOR = new AtributosApi(19);
    public final String text1;
    public final String text10;
    public final String text11;
    public final String text12;
    public final String text13;
    public final String text14;
    public final String text2;
    public final String text3;
    public final String text4;
    public final String text5;
    public final String text6;
    public final String text7;
    public final String text8;
    public final String text9;

    /**
     * Arguments map one to one onto text1 through text14 in numeric order, which differs from the
     * alphabetical order of the field declarations above.
     */
    public FormRecord(String text1, String text2, String text3, String text4, String text5, String text6, String text7, String text8, String text9, String text10, String text11, String text12, String text13, String text14) {
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.text8 = text8;
        this.text9 = text9;
        this.text10 = text10;
        this.text11 = text11;
        this.text12 = text12;
        this.text13 = text13;
        this.text14 = text14;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // beginHeader returns the block's start position, and endHeader needs it to close the same
        // block, so these two calls must bracket every field write.
        int start = ScreenUiState.beginHeader(dest, 20293);
        // Field numbers match the text suffixes, so text10 goes out as field 10 right after text9;
        // a reader keyed on these numbers depends on that pairing.
        ScreenUiState.writeString(dest, 1, this.text1);
        ScreenUiState.writeString(dest, 2, this.text2);
        ScreenUiState.writeString(dest, 3, this.text3);
        ScreenUiState.writeString(dest, 4, this.text4);
        ScreenUiState.writeString(dest, 5, this.text5);
        ScreenUiState.writeString(dest, 6, this.text6);
        ScreenUiState.writeString(dest, 7, this.text7);
        ScreenUiState.writeString(dest, 8, this.text8);
        ScreenUiState.writeString(dest, 9, this.text9);
        ScreenUiState.writeString(dest, 10, this.text10);
        ScreenUiState.writeString(dest, 11, this.text11);
        ScreenUiState.writeString(dest, 12, this.text12);
        ScreenUiState.writeString(dest, 13, this.text13);
        ScreenUiState.writeString(dest, 14, this.text14);
        ScreenUiState.endHeader(dest, start);
    }
}
