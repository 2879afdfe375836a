/*
 * A UiEvent that carries a list of options; two events are equal, and hash alike, exactly when
 * their lists are equal element by element.
 */
package app.albetro.model;

import java.util.ArrayList;

import app.albetro.strings.StringBuilderHelper;

public final class ChooseOptions implements UiEvent {
    public final ArrayList options;

    public ChooseOptions(ArrayList arrayList) {
        this.options = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChooseOptions)) {
            return false;
        }
        ChooseOptions chooseOptions = (ChooseOptions) obj;
        // The lists are compared with ArrayList.equals, so order counts: [a, b] and [b, a] are
        // different events. A null list makes this throw.
        if (!this.options.equals(chooseOptions.options)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.options.hashCode();
    }

    public final String toString() {
        return StringBuilderHelper.appendAndBuild(this.options, ")", new StringBuilder("Escolher(opcoes="));
    }
}
