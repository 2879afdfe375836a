// Stands for the Compose runtime's top-level functions, merged: RecomposeScopeImplKt.updateChangedFlags,
// Updater.set, SnapshotStateKt (mutableStateOf, mutableIntStateOf, derivedStateOf, collectAsState),
// EffectsKt (LaunchedEffect, createCompositionCoroutineScope), MonotonicFrameClockKt and the runtime's
// error call.
package C0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class d_2 {
    private d_2() {
    }

    /** updateChangedFlags */
    public static int c0(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** Updater.set(value, block): applies block to the node when the value is new. */
    public static void Y(Composer composer, Object value, Object block) {
        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, (Function2) block);
        }
    }

    /** mutableStateOf(value, policy) */
    public static l0_2 P(Object value, Y_2 policy) {
        return new l0_2(SnapshotStateKt.mutableStateOf(value, policy));
    }

    /** mutableIntStateOf(value) */
    public static i0_2 O(int value) {
        return new i0_2(SnapshotIntStateKt.mutableIntStateOf(value));
    }

    /** derivedStateOf(calculation) */
    public static H_2 H(Function0 calculation) {
        return new H_2(SnapshotStateKt.derivedStateOf(calculation));
    }

    /** StateFlow.collectAsState() */
    public static e0_2 y(Object flow, Composer composer) {
        return e0_2.of(SnapshotStateKt.collectAsState((StateFlow) flow, null, composer, 0, 1));
    }

    /** LaunchedEffect(key1, block) */
    public static void g(Composer composer, Object key1, Object block) {
        EffectsKt.LaunchedEffect(key1, (Function2) block, composer, 0);
    }

    /** LaunchedEffect(key1, key2, block) */
    public static void i(Object key1, Object key2, Object block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, (Function2) block, composer, 0);
    }

    /** createCompositionCoroutineScope(EmptyCoroutineContext, composer): rememberCoroutineScope's scope */
    public static CoroutineScope C(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    /** getMonotonicFrameClock(context): the context's frame clock, whose q is withFrameNanos */
    public static FrameClock K(kotlin.coroutines.CoroutineContext context) {
        return new FrameClock(androidx.compose.runtime.MonotonicFrameClockKt.getMonotonicFrameClock(context));
    }

    /** composeRuntimeError(message) */
    public static void b0(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + message + "). Please report to Google or use https://goo.gle/compose-feedback");
    }
}
