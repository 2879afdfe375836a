/*
 * Installs a composable as an activity's content. If the first child of the content frame is
 * already a ComposeHostView, only its content is swapped; otherwise a new host view is built, the
 * activity is recorded on the decor view as its view-tree owners where none are set, and the new
 * view becomes the content with wrap-content size.
 */
package app.compose;

import app.albetro.R;

import app.albetro.ui4.NotificationComposablesKt;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.S_2;

import app.cache.util.BaseActivity;

import K0.ComposableLambda;

import n1.ComposeHostView;

public abstract class ComposeViews {
    public static final ViewGroup.LayoutParams WRAP_CONTENT = new ViewGroup.LayoutParams(-2, -2);

    public static void setContent(BaseActivity activity, ComposableLambda composableLambda) {
        View childAt = ((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeHostView existing = childAt instanceof ComposeHostView ? (ComposeHostView) childAt : null;
        // Reuse returns early, so the owner checks and setContentView run only when a new host
        // view is created.
        if (existing != null) {
            existing.setParentCompositionContext(null);
            existing.setContent(composableLambda);
            return;
        }
        ComposeHostView view = new ComposeHostView(activity);
        view.setParentCompositionContext(null);
        view.setContent(composableLambda);
        View decorView = activity.getWindow().getDecorView();
        // Attach the activity as the view tree owners where none are set yet.
        if (S_2.e(decorView) == null) {
            S_2.j(decorView, activity);
        }
        if (S_2.f(decorView) == null) {
            decorView.setTag(R.id.view_tree_view_model_store_owner, activity);
        }
        if (NotificationComposablesKt.getOwnerFromView(decorView) == null) {
            decorView.setTag(R.id.view_tree_saved_state_registry_owner, activity);
        }
        activity.setContentView(view, WRAP_CONTENT);
    }
}
