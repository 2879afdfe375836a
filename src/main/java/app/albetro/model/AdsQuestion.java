/*
 * Immutable holder for a list of ads whose equality, hash and text form all come from that list
 * alone.
 */
package app.albetro.model;

import java.util.ArrayList;

public final class AdsQuestion {
    public final ArrayList ads;

    public AdsQuestion(ArrayList ads) {
        this.ads = ads;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdsQuestion)) {
            return false;
        }
        AdsQuestion adsQuestion = (AdsQuestion) other;
        // Two instances are equal exactly when their ads lists are equal; a null list makes equals
        // and hashCode throw NullPointerException.
        return this.ads.equals(adsQuestion.ads);
    }

    @Override
    public final int hashCode() {
        return this.ads.hashCode();
    }

    @Override
    public final String toString() {
        // Passes the builder, the list and the closing parenthesis to w.r_2.g for the final
        // string.
        return w.r_2.g(new StringBuilder("Perguntar(anuncios="), this.ads, ")");
    }
}
