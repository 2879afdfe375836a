/*
 * Holds two unrelated helpers: a pointer hit test against a node's bounds, and a builder that
 * turns a parsed map into multi-section summary text. buildSummary reads the resumo, problemas,
 * pontos_fortes and recomendacoes keys, trims each string, drops blank ones, and passes each
 * non-empty list to joinSection with a heading. Sections stay in that fixed order, and the result
 * is null when none of them survive.
 */
package app.albetro.ui4;

import app.albetro.strings.StringBuilderHelper;
import e7.p_2;
import kotlin.collections.EmptyList;
import U0.c_2;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class SummaryFormatter {
    public static final boolean isPointerInBounds(R0.f_2 dropTargetNode, long position) {
        boolean z;
        // A detached node never counts as hit.
        if (((O0.p_2) dropTargetNode).getNode().isAttached()) {
            m1.t_2 coordinator = new m1.t_2(m1.f_2.v(dropTargetNode).getNodes$ui_release().getOuterCoordinator$ui_release());
            if (coordinator.J0.l0) {
                long size = coordinator.b0;
                long origin = coordinator.N(0L);
                float left = c_2.e(origin);
                float top = c_2.f(origin);
                // The packed size holds the horizontal extent in its upper 32 bits and the
                // vertical extent in its lower 32, so the right edge is left plus the upper half
                // and the bottom edge is top plus the lower half.
                float bottom = ((int) (size & 4294967295L)) + top;
                float x = c_2.e(position);
                // Edges are inclusive, so a point lying exactly on the right or bottom edge counts
                // as inside.
                if (left <= x && x <= ((int) (size >> 32)) + left) {
                    float y = c_2.f(position);
                    if (top <= y && y <= bottom) {
                        z = true;
                        return z;
                    }
                }
                z = false;
                return z;
            }
        }
        z = false;
        return z;
    }

    public static String buildSummary(Map map) {
        if (map == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        String trimmedString = trimmedString(map.get("resumo"));
        if (trimmedString != null) {
            arrayList.add(trimmedString);
        }
        String joinSection = joinSection("Problemas", toStringList(map.get("problemas")));
        if (joinSection != null) {
            arrayList.add(joinSection);
        }
        String joinSection2 = joinSection("Pontos fortes", toStringList(map.get("pontos_fortes")));
        if (joinSection2 != null) {
            arrayList.add(joinSection2);
        }
        Object obj = map.get("recomendacoes");
        // Anything other than a List, including null, is treated as an empty list.
        List list = obj instanceof List ? (List) obj : null;
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // A map item needs a non-blank acao, while impacto and porque are optional; an item
            // with acao Cortar custos, impacto alto and porque margem becomes Cortar custos (alto)
            // — margem.
            if (next instanceof Map) {
                Map map2 = (Map) next;
                String trimmedString2 = trimmedString(map2.get("acao"));
                if (trimmedString2 != null) {
                    String trimmedString3 = trimmedString(map2.get("impacto"));
                    String impactPart = trimmedString3 != null ? StringBuilderHelper.concat3(" (", trimmedString3, ")") : null;
                    if (impactPart == null) {
                        impactPart = "";
                    }
                    String trimmedString4 = trimmedString(map2.get("porque"));
                    String reasonPart = trimmedString4 != null ? " — ".concat(trimmedString4) : null;
                    trimmedString = StringBuilderHelper.concat(trimmedString2, impactPart, reasonPart != null ? reasonPart : "");
                } else {
                    trimmedString = null;
                }
            } else {
                // Plain string items are kept as trimmed text; items of any other type become null
                // and are skipped.
                trimmedString = trimmedString(next);
            }
            if (trimmedString != null) {
                arrayList2.add(trimmedString);
            }
        }
        String joinSection3 = joinSection("Recomendações", arrayList2);
        if (joinSection3 != null) {
            arrayList.add(joinSection3);
        }
        // An empty section list yields null rather than an empty string.
        if (arrayList.isEmpty()) {
            arrayList = null;
        }
        if (arrayList != null) {
            return p_2.M(arrayList, "\n\n", null, null, null, 62);
        }
        return null;
    }

    public static ArrayList toStringList(Object obj) {
        // Non-list input gives an empty list, and elements that are not strings or are blank are
        // dropped.
        List list = obj instanceof List ? (List) obj : null;
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            String trimmedString = trimmedString(it.next());
            if (trimmedString != null) {
                arrayList.add(trimmedString);
            }
        }
        return arrayList;
    }

    public static String joinSection(String title, ArrayList arrayList) {
        // Returns null for an empty list so that buildSummary can leave out the heading entirely.
        ArrayList arrayList2 = arrayList.isEmpty() ? null : arrayList;
        if (arrayList2 != null) {
            // Each item gets a bullet, as KeySelectorFunction's case 15 (a file of other screens) does.
            return p_2.M(arrayList2, "\n", title.concat("\n"), null, (kotlin.jvm.functions.Function1<Object, String>) item -> "\u2022 " + item, 28);
        }
        return null;
    }

    public static String trimmedString(Object obj) {
        String str = obj instanceof String ? (String) obj : null;
        if (str != null) {
            String trimmed = StringsKt.trim(str).toString();
            // A whitespace-only string counts as absent, the same as null or a non-string value.
            if (trimmed == null || trimmed.length() <= 0) {
                return null;
            }
            return trimmed;
        }
        return null;
    }
}
