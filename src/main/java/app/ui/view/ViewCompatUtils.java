/*
 * Gathers static helpers that call View methods directly for background tint, nested scrolling,
 * elevation and window insets. It also installs a WindowInsetsListenerAdapter as the view's
 * platform insets listener.
 */
package app.ui.view;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import app.albetro.R;

import app.ui.view.g0_2;
import app.ui.view.m;

public abstract class ViewCompatUtils {

    public static ColorStateList getTint(View view) {
        return view.getBackgroundTintList();
    }

    public static void setTint(View view, ColorStateList tint) {
        view.setBackgroundTintList(tint);
    }

    public static PorterDuff.Mode getTintMode(View view) {
        return view.getBackgroundTintMode();
    }

    public static void setTintMode(View view, PorterDuff.Mode mode) {
        view.setBackgroundTintMode(mode);
    }

    public static void stopNestedScroll(View view) {
        view.stopNestedScroll();
    }

    public static void setElevation(View view, float value) {
        view.setElevation(value);
    }

    public static g0_2 computeInsets(View view, g0_2 insets, Rect outRect) {
        WindowInsets windowInsets = insets.b();
        // When the compat insets carry no platform WindowInsets, nothing is computed: outRect is
        // cleared and the input is returned unchanged.
        if (windowInsets != null) {
            return g0_2.c(view, view.computeSystemWindowInsets(windowInsets, outRect));
        }
        outRect.setEmpty();
        return insets;
    }

    public static void setInsetsListener(View view, m listener) {
        if (Build.VERSION.SDK_INT < 30) {
            view.setTag(R.id.listenerForInsets, listener);
        }
        // Passing null removes the adapter and restores whatever platform listener was saved under
        // onApplyWindowInsetsListenerTag, which may itself be null.
        if (listener == null) {
            view.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener) view.getTag(
                R.id.onApplyWindowInsetsListenerTag));
        } else {
            view.setOnApplyWindowInsetsListener(new WindowInsetsListenerAdapter(view, listener));
        }
    }

    public static void dispatchTagInsetsListener(WindowInsets windowInsets, View view) {
        View.OnApplyWindowInsetsListener listener =
            (View.OnApplyWindowInsetsListener) view.getTag(R.id.onApplyWindowInsetsListenerTag);
        // Nothing happens when no listener is stored under that tag.
        if (listener != null) {
            listener.onApplyWindowInsets(view, windowInsets);
        }
    }
}
