package listeners;

import I5.u0;
import I5.u5_2;

import java.util.Map;
import java.util.Set;

/**
 * One callback type for several jobs: kind picks the branch, and target must match it. Kind 0
 * takes a map, kind 1 a release hook that may be null, and any other kind a Completer.
 */
public final class SurfaceCallback implements androidx.core.util.Consumer<Object> {
    public final int kind;
    public final Object target;

    public SurfaceCallback(int n, Object object) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                D.k_2 info = (D.k_2) obj;
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.target).entrySet()) {
                    // The offset is measured from the key's f. For example, b = 10 and f = 4 give
                    // 6, which becomes -6 when the key's g is set.
                    int offset = info.b - ((P.b_2) entry.getKey()).f;
                    // mirrored keys use the opposite direction
                    if (((P.b_2) entry.getKey()).g) {
                        offset = -offset;
                    }
                    int adjusted = G.p_2.f(offset);
                    Escpos value = (Escpos) entry.getValue();
                    u5_2.l(new ChatRunnable(value, adjusted, -1, 0));
                }
                return;
            }
            case 1: {
                D.j_2 result = (D.j_2) obj;
                u0.a("SurfaceViewImpl", "Safe to release surface.");
                C6.p_2 onReleased = (C6.p_2) this.target;
                // In this branch target may be null, and then no hook runs after the log line.
                if (onReleased != null) {
                    onReleased.d();
                }
                return;
            }
            default: {
                ((androidx.concurrent.futures.CallbackToFutureAdapter.Completer) this.target).set((D.j_2) obj);
                return;
            }
        }
    }
}
