/*
 * Value holder pairing a list of ids, an incluirVariacoes flag and an ArrayList of ads. Equality,
 * hashing and the text form are all built from those three fields.
 */
package app.albetro.ui6;

import app.albetro.strings.StringBuilderHelper;
import java.util.ArrayList;
import java.util.List;

public final class DeactivateQuestion {
    public final ArrayList ads;
    public final boolean incluirVariacoes;
    public final List ids;

    /**
     * Parameter order (ids, flag, ads) differs from field order. The lists are stored as given,
     * without copying or checks, so they must be non-null for equals and hashCode to work.
     */
    public DeactivateQuestion(List list, boolean incluirVariacoes, ArrayList arrayList) {
        this.ids = list;
        this.incluirVariacoes = incluirVariacoes;
        this.ads = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeactivateQuestion)) {
            return false;
        }
        DeactivateQuestion deactivateQuestion = (DeactivateQuestion) obj;
        return this.ids.equals(deactivateQuestion.ids) && this.incluirVariacoes == deactivateQuestion.incluirVariacoes && this.ads.equals(deactivateQuestion.ads);
    }

    @Override
    public final int hashCode() {
        // Adds ads.hashCode() to StringBuilderHelper.combineHash over the flag's hash,
        // ids.hashCode()*31 and 31, so it draws on the same three fields that equals compares.
        return this.ads.hashCode() + StringBuilderHelper.combineHash(Boolean.hashCode(this.incluirVariacoes), this.ids.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        // The labels here are not the field names: ads prints as anuncios.
        return "PerguntaDoDesativar(ids=" + this.ids + ", incluirVariacoes=" + this.incluirVariacoes + ", anuncios=" + this.ads + ")";
    }
}
