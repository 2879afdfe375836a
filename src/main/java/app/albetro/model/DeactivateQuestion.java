/*
 * Immutable value holding a list of ids, a flag for including variations and a list of ads,
 * compared field by field. equals needs all three to match. hashCode mixes the same three, so
 * equal instances hash alike. toString renders them under Portuguese labels.
 */
package app.albetro.model;

import java.util.ArrayList;
import java.util.List;

import app.albetro.strings.StringBuilderHelper;

public final class DeactivateQuestion {
    public final ArrayList ads;
    public final boolean includeVariations;
    public final List ids;

    public DeactivateQuestion(List ids, boolean includeVariations, ArrayList ads) {
        this.ids = ids;
        this.includeVariations = includeVariations;
        this.ads = ads;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeactivateQuestion)) {
            return false;
        }
        DeactivateQuestion deactivateQuestion = (DeactivateQuestion) other;
        // ids and ads are compared with List.equals, so order and duplicates matter; a null list
        // in this instance throws NullPointerException.
        if (this.ids.equals(deactivateQuestion.ids) && this.includeVariations == deactivateQuestion.includeVariations && this.ads.equals(deactivateQuestion.ads)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The ids hash is multiplied by 31 and handed, with 31 and includeVariations, to
        // StringBuilderHelper.combineHashBoolean. The ads hash is added last, and int overflow
        // simply wraps.
        return this.ads.hashCode() + StringBuilderHelper.combineHashBoolean(this.ids.hashCode() * 31, 31, this.includeVariations);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PerguntaDoDesativar(ids=");
        sb.append(this.ids);
        sb.append(", incluirVariacoes=");
        sb.append(this.includeVariations);
        sb.append(", anuncios=");
        return w.r_2.g(sb, this.ads, ")");
    }
}
