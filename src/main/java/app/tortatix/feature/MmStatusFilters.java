/*
 * Keeps ten status options as pairs of an API key and a display label, plus a cents helper; the
 * first key, "aconfirmar", is also ModerationViewModel's starting filter.
 */
package app.tortatix.feature;

import java.util.List;

import kotlin.Pair;

public abstract class MmStatusFilters {
    public static final List STATUS_OPTIONS;

    static {
        STATUS_OPTIONS = e7.q_2.h(new Pair[]{new Pair("aconfirmar", "A confirmar (você)"), new Pair("reprovado", "Reprovados"), new Pair("divergente", "Divergentes"), new Pair("publicado", "Publicados"), new Pair("aenriquecer", "Aguardando enriquecimento"), new Pair("enriquecendo", "Em enriquecimento (MM)"), new Pair("aprocessar", "A processar"), new Pair("aguardando", "Aguardando aprovação MM"), new Pair("empublicacao", "Em publicação"), new Pair("naocomercializado", "Não comercializado")});
    }

    /**
     * Null stays null; otherwise the value times 100 goes to t7.a_2.j, so 2.5 becomes 250.0 before
     * that call.
     */
    public static Long toCents(Double value) {
        return value != null ? Long.valueOf(t7.a_2.j(value.doubleValue() * 100)) : null;
    }
}
