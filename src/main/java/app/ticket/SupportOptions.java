/*
 * Lists the choices for a ticket's category and severity as pairs of a code and a Portuguese
 * label, in display order.
 */
package app.ticket;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class SupportOptions {
    public static final List categories = CollectionsKt.listOf(new Pair[]{new Pair("how_to", "Como fazer"), new Pair("bug", "Bug"), new Pair("billing", "Cobrança"), new Pair("integration", "Integração"), new Pair("feature_request", "Sugestão"), new Pair("other", "Outro")});
    /**
     * resetDraft's default severity code "normal" is the second entry here, and its default
     * category "how_to" is the first entry of categories.
     */
    public static final List severities = CollectionsKt.listOf(new Pair[]{new Pair("low", "Baixa"), new Pair("normal", "Normal"), new Pair("high", "Alta"), new Pair("urgent", "Urgente")});
}
