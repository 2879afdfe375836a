/*
 * Holds one public mutable int with value semantics: equals is true for the same object or for any
 * DeltaCounter with an equal count, and hashCode is derived from count alone.
 */
package app.counter;

import util.HashCombiner;

public final class DeltaCounter {
    public int count;

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof DeltaCounter) {
            return this.count == ((DeltaCounter) other).count;
        }
        return false;
    }

    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    public final String toString() {
        return HashCombiner.appendAndBuild(new StringBuilder("DeltaCounter(count="), this.count, ')');
    }
}
