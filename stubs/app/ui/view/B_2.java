package app.ui.view;

import android.view.View;

/** Stands for androidx.core.view.ViewCompat.Api28Impl: the API 28 accessibility properties of a View, handed on to the View. */
public final class B_2 {
    public static Boolean c(View view) {
        return view.isScreenReaderFocusable();
    }

    public static CharSequence a(View view) {
        return view.getAccessibilityPaneTitle();
    }

    public static Boolean b(View view) {
        return view.isAccessibilityHeading();
    }

    public static void f(View view, Boolean value) {
        view.setScreenReaderFocusable(value);
    }

    public static void e(View view, CharSequence value) {
        view.setAccessibilityPaneTitle(value);
    }

    public static void d(View view, Boolean value) {
        view.setAccessibilityHeading(value);
    }
}
