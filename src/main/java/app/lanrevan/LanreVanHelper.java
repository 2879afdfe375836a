/*
 * Builds at most one ScrollCaptureTarget for a view from its semantics tree. Every candidate the
 * traversal reports is added to a list, the list is sorted by two keys and the last entry is
 * chosen; with no candidates, nothing is passed to the callback. The chosen candidate supplies the
 * node and viewport bounds for a CaptureSession on a scope made from the given context, and its
 * coordinates give the target's rectangle in the window.
 */
package app.lanrevan;

import android.graphics.Point;
import android.view.ScrollCaptureTarget;
import android.view.View;

import app.albetro.ui4.ComposeBanners;
import app.albetro.ui4.OrderFormatter;
import app.albetro.ui4.RecorderScreen;

import app.pelverix.ui.ComparisonUtils;

import java.util.function.Consumer;

import kotlin.coroutines.CoroutineContext;

import messaging.CameraOpenEvent;

import app.semantics.r_2;

public final class LanreVanHelper {
    public final C0.l0_2 state = C0.d_2.P(Boolean.FALSE, C0.Y_2.e0);

    public final void lanreVan$ui_release(View view, r_2 semanticsOwner, CoroutineContext context, Consumer<ScrollCaptureTarget> callback) {
        // Collect all candidates, sort them and use the last one.
        E0.d_2 candidates = new E0.d_2(new LanreVanCandidate[16]);
        // The Futures instance names add on the candidates list and is passed to the traversal,
        // starting at depth 0.
        OrderFormatter.traverseSemantics(semanticsOwner.a(), 0, new Futures(1, 8, E0.d_2.class, candidates, "add", "add(Ljava/lang/Object;)Z"));
        candidates.r(ComparisonUtils.compareBy(CandidateSortKey.PRIMARY, CandidateSortKey.SECONDARY));
        // When candidates.m() is true the result is null; otherwise the entry at index b0 - 1 of Y
        // is taken, which is the element sorted last.
        LanreVanCandidate candidateToUse = candidates.m() ? null : (LanreVanCandidate) candidates.Y[candidates.b0 - 1];
        if (candidateToUse == null) {
            return;
        }
        kotlinx.coroutines.CoroutineScope scope = B7.H_2.a(context);
        H1.i_2 primaryViewportBounds = candidateToUse.viewportBounds;
        CaptureSession session = new CaptureSession(candidateToUse.node, primaryViewportBounds, scope, this);
        app.layout.Z_2 layoutCoordinates = candidateToUse.coordinates;
        U0.d_2 boundsInWindow = k1.Z_2.g(layoutCoordinates).K(layoutCoordinates, true);
        // High 32 bits hold x, low 32 bits hold y.
        long topLeft = RecorderScreen.packIntPair(primaryViewportBounds.a, primaryViewportBounds.b);
        // For example, a packed value of 0x0000000A00000014 gives x 10 and y 20; the mask keeps
        // only the low 32 bits.
        Point point = new Point((int) (topLeft >> 32), (int) (topLeft & 4294967295L));
        H1.i_2 roundedBounds = ComposeBanners.roundRect(boundsInWindow);
        ScrollCaptureTarget target = CameraOpenEvent.newLanreVanTarget(
                view,
                V0.K_2.C(roundedBounds),
                point,
                session
        );
        // The scroll bounds are the candidate's viewport bounds, while the target rectangle comes
        // from its window coordinates.
        target.setScrollBounds(V0.K_2.C(primaryViewportBounds));
        callback.accept(target);
    }
}
