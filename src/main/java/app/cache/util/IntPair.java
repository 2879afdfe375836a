/*
 * Immutable pair of int values, first and second, both fixed once the constructor runs.
 */
package app.cache.util;

import kotlin.jvm.functions.Function1;

public final class IntPair {
    public final int first;
    public final int second;

    public IntPair(int a, int second, Function1 composerListenerImpl) {
        this.first = a;
        this.second = second;
    }
}
