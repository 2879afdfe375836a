/*
 * install registers one listener object as both a pre-draw listener and an attach-state listener
 * on the view. The first pre-draw removes both registrations and runs the action, while a detach
 * removes them without running it. The cached ViewTreeObserver is refreshed on attach, because a
 * view's observer can be replaced when it is attached to a window.
 */
package app.ui.view;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Runs an action once, right before the view is next drawn, then unregisters itself.
 */
public final class OneShotPreDrawListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {

    public final View view;
    public final Runnable onDrawAction;
    public ViewTreeObserver viewTreeObserver;

    public OneShotPreDrawListener(View view, Runnable onDrawAction) {
        this.view = view;
        this.viewTreeObserver = view.getViewTreeObserver();
        this.onDrawAction = onDrawAction;
    }

    public static void install(View view, Runnable onDrawAction) {
        if (view == null) {
            throw new NullPointerException("view == null");
        }
        OneShotPreDrawListener listener = new OneShotPreDrawListener(view, onDrawAction);
        view.getViewTreeObserver().addOnPreDrawListener(listener);
        view.addOnAttachStateChangeListener(listener);
    }

    @Override
    public boolean onPreDraw() {
        // A dead observer rejects listener calls, so the view's current observer is used instead.
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnPreDrawListener(this);
        } else {
            view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        view.removeOnAttachStateChangeListener(this);
        onDrawAction.run();
        // Returning true lets the current draw go ahead.
        return true;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        viewTreeObserver = v.getViewTreeObserver();
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnPreDrawListener(this);
        } else {
            view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        view.removeOnAttachStateChangeListener(this);
    }
}
