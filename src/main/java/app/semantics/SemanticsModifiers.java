package app.semantics;

import androidx.compose.ui.semantics.AppendedSemanticsElement;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Factory functions for semantics modifiers.
 */
public abstract class SemanticsModifiers {

    /**
     * A single counter shared by all callers; AtomicInteger hands out distinct values across
     * threads.
     */
    public static final AtomicInteger idGenerator = new AtomicInteger(0);

    /**
     * Appends a semantics element to a modifier chain.
     *
     * @param modifier The base modifier chain
     * @param mergeDescendants Whether this node merges descendants' semantics
     * @param configuration Configuration block for adding semantics properties
     * @return Modifier with semantics applied
     */
    public static O0.q_2 appendSemantics(
            O0.q_2 modifier,
            boolean mergeDescendants,
            r7.c_2 configuration) {
        // Each call builds a new element from mergeDescendants and configuration; nothing is
        // reused between calls.
        return modifier.h(new AppendedSemanticsElement(mergeDescendants, (kotlin.jvm.functions.Function1) configuration));
    }

}
