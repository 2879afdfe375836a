/*
 * Value wrapper around one ArrayList of ads. Its equality and hash code are those of the list, so
 * two requests holding equal lists compare equal.
 */
package app.albetro.ui6;

import java.util.ArrayList;

public final class PerguntarRequest {
    public final ArrayList ads;

    public PerguntarRequest(ArrayList arrayList) {
        this.ads = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PerguntarRequest)) {
            return false;
        }
        return this.ads.equals(((PerguntarRequest) obj).ads);
    }

    @Override
    public final int hashCode() {
        return this.ads.hashCode();
    }

    @Override
    public final String toString() {
        // The text form labels the list anuncios.
        return "Perguntar(anuncios=" + this.ads + ")";
    }
}
