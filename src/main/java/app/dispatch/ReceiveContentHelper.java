/*
 * Pastes the items of a received payload into a TextView's editable text. Payloads with source 2
 * are returned as they came; otherwise each clip item is coerced to text, the first replacing the
 * current selection and each later one inserted after a newline at the selection end, and null is
 * returned.
 */
package app.dispatch;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

public final class ReceiveContentHelper {
    public static a2.f_2 onReceive(View view, a2.f_2 payload) {
        if (Log.isLoggable("ReceiveContent", 3)) {
            Log.d("ReceiveContent", "onReceive: " + payload);
        }
        if (payload.a.getSource() == 2) {
            return payload;
        }
        a2.e_2 info = payload.a;
        ClipData clip = info.m();
        int flags = info.D();

        // The view must be a TextView holding an Editable, or these casts throw
        // ClassCastException.
        TextView textView = (TextView) view;
        Editable editable = (Editable) textView.getText();
        Context context = textView.getContext();
        boolean replaced = false;
        for (int index = 0; index < clip.getItemCount(); index++) {
            ClipData.Item item = clip.getItemAt(index);
            CharSequence itemText;
            // Flag bit 1 asks for plain text, so any styling is dropped.
            if ((flags & 1) != 0) {
                itemText = item.coerceToText(context);
                // coerceToText can still return a Spanned, so toString is what strips the spans.
                if (itemText instanceof Spanned) {
                    itemText = itemText.toString();
                }
            } else {
                itemText = item.coerceToStyledText(context);
            }
            if (itemText != null) {
                if (replaced) {
                    editable.insert(Selection.getSelectionEnd(editable), "\n");
                    editable.insert(Selection.getSelectionEnd(editable), itemText);
                } else {
                    int selectionStart = Selection.getSelectionStart(editable);
                    int selectionEnd = Selection.getSelectionEnd(editable);
                    // Orders and clamps the bounds: a backward selection 7..3 gives 3..7, and no
                    // selection (both -1) gives 0..0.
                    int start = Math.max(0, Math.min(selectionStart, selectionEnd));
                    int end = Math.max(0, Math.max(selectionStart, selectionEnd));
                    Selection.setSelection(editable, end);
                    editable.replace(start, end, itemText);
                    replaced = true;
                }
            }
        }
        return null;
    }
}
