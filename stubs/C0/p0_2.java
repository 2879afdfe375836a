// Stands for androidx.compose.runtime.CompositionLocalMap (what currentCompositionLocalMap gives): holds
// the real map and hands reads on to it. Java, as Kotlin may not implement the sealed interface.
package C0;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

public final class p0_2 implements CompositionLocalMap {
    public final CompositionLocalMap real;

    public p0_2(CompositionLocalMap real) {
        this.real = real;
    }

    public static p0_2 of(CompositionLocalMap map) {
        return map instanceof p0_2 ? (p0_2) map : new p0_2(map);
    }

    @Override
    public <T> T get(CompositionLocal<T> key) {
        return real.get(key);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof p0_2 && ((p0_2) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
