package app.albetro.stubserver;

// Part of the server stand-in (see StubServer): the finance endpoints whose answer the server works
// out from what it holds. GET /api/finance/cobrancas answers the charges of the document stored
// there with the status and the search (q) the app asks for; POST /api/finance/matches/bulk-confirm
// confirms suggested matches of the reconciliation inbox (by their ids, or every entry whose best
// suggestion reaches the filter's confidence): a confirmed entry leaves the inbox, and a dry run
// only counts them. GET /api/finance/payment-documents answers the payments queue: the documents of
// the asked statuses, each as a row (the document under "doc", beside the row's own fields, which a
// record holds at its top), ordered by the asked field and direction; an approval or a rejection
// moves the document out of those statuses. A title settled in the ERP (POST /api/finance/matches/{id}/baixa-no-erp)
// leaves the titles awaiting their settlement; an undone match (…/unmatch) leaves them too, and its bank entry
// returns to the inbox with the title as its suggestion.

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class FinanceDocuments {
    private FinanceDocuments() {
    }

    /** The charges document with only the items of the asked status and search. */
    static Map<String, Object> cobrancas(Map<String, Object> doc, Map<String, String> query) {
        String status = query.get("status");
        String q = query.getOrDefault("q", "").toLowerCase(Locale.ROOT);
        List<Object> items = new ArrayList<>();
        for (Object o : list(doc.get("items"))) {
            Map<String, Object> c = map(o);
            if (status != null && !status.equals(c.get("status"))) continue;
            String text = (c.get("key") + " " + c.get("titulo") + " " + c.get("pagador")).toLowerCase(Locale.ROOT);
            if (!q.isEmpty() && !text.contains(q)) continue;
            items.add(c);
        }
        Map<String, Object> answer = new LinkedHashMap<>(doc);
        answer.put("items", items);
        answer.put("hasMore", false);
        return answer;
    }

    /** Confirms (or, on a dry run, counts) the inbox entries the body names; confirmed ones leave the inbox. */
    static Map<String, Object> bulkConfirm(Map<String, Object> inbox, Map<String, Object> body) {
        List<Object> entries = list(inbox.get("items"));
        Map<String, Object> filter = body.get("filter") instanceof Map ? map(body.get("filter")) : null;
        List<Object> ids = list(body.get("matchIds"));
        boolean dryRun = Boolean.TRUE.equals(body.get("dryRun"));
        List<Object> chosen = new ArrayList<>();
        List<Object> skipped = new ArrayList<>();
        long cents = 0;
        if (filter != null) {
            double min = ((Number) filter.getOrDefault("minConfidence", 0)).doubleValue();
            for (Object e : entries) {
                if (best(e) != null && ((Number) best(e).get("confidence")).doubleValue() >= min) chosen.add(e);
            }
        } else {
            for (Object id : ids) {
                Object found = null;
                for (Object e : entries) {
                    for (Object s : list(map(e).get("suggestions"))) {
                        if (String.valueOf(map(s).get("matchId")).equals(String.valueOf(id))) found = e;
                    }
                }
                if (found != null) chosen.add(found);
                else {
                    Map<String, Object> skip = new LinkedHashMap<>();
                    skip.put("matchId", id);
                    skip.put("reason", "notfound");
                    skipped.add(skip);
                }
            }
        }
        for (Object e : chosen) {
            Object amount = map(map(e).get("transaction")).get("amountCents");
            if (amount instanceof Number) cents += ((Number) amount).longValue();
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        if (dryRun) {
            answer.put("elegiveis", chosen.size());
            answer.put("elegiveisCents", cents);
        } else {
            entries.removeAll(chosen);
            answer.put("confirmed", chosen.size());
            answer.put("remaining", 0);
        }
        answer.put("skipped", skipped);
        return answer;
    }

    /** The queue of payment documents whose status is one of the asked ones, ordered as asked. */
    static Map<String, Object> paymentQueue(List<Map<String, Object>> records, Map<String, String> query) {
        List<String> statuses = java.util.Arrays.asList(query.getOrDefault("status", "").split(","));
        String sort = query.getOrDefault("sort", "dueDate");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> r : records) {
            if (!statuses.contains(String.valueOf(r.get("status")))) continue;
            Map<String, Object> row = new LinkedHashMap<>(r);
            row.put("doc", r);
            rows.add(row);
        }
        java.util.Comparator<Map<String, Object>> order = (a, b) -> {
            Object x = a.get(sort), y = b.get(sort);
            if (x instanceof Number && y instanceof Number) return Double.compare(((Number) x).doubleValue(), ((Number) y).doubleValue());
            return String.valueOf(x).compareTo(String.valueOf(y));
        };
        rows.sort("desc".equals(query.get("dir")) ? order.reversed() : order);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("documents", rows);
        answer.put("total", rows.size());
        answer.put("totalExato", true);
        return answer;
    }

    /** An approval or a rejection (with its reason) changes the document's status. */
    static void decide(Map<String, Object> document, String verb, Map<String, Object> body) {
        document.put("status", verb.equals("approve") ? "approved" : "rejected");
        if (verb.equals("reject")) document.put("statusReason", body.get("reason"));
    }

    /**
     * Settles or undoes ([verb]) the awaiting title of match [id]; answers what the app reads of it, or null
     * where no such title awaits.
     */
    static Map<String, Object> settle(Map<String, Object> pending, String id, String verb, Map<String, Object> inbox) {
        for (Object o : list(pending.get("items"))) {
            Map<String, Object> title = map(o);
            if (!id.equals(String.valueOf(title.get("matchId")))) continue;
            list(pending.get("items")).remove(o);
            Map<String, Object> done = new LinkedHashMap<>();
            if (verb.equals("baixa-no-erp")) {
                done.put("baixado", true);
                done.put("amountCents", map(title.get("lancamento")).get("amountCents"));
                return done;
            }
            Map<String, Object> payable = map(title.get("payable"));
            Map<String, Object> counterpart = new LinkedHashMap<>();
            counterpart.put("type", "payable");
            counterpart.put("id", payable.get("id"));
            counterpart.put("name", payable.get("supplierName"));
            counterpart.put("amountCents", payable.get("faceCents"));
            Map<String, Object> suggestion = new LinkedHashMap<>();
            suggestion.put("matchId", title.get("matchId"));
            suggestion.put("confidence", title.get("confidence"));
            suggestion.put("matchKind", "payable");
            suggestion.put("counterpart", counterpart);
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("transaction", title.get("lancamento"));
            entry.put("suggestions", new ArrayList<>(List.of(suggestion)));
            if (inbox.get("items") instanceof List) list(inbox.get("items")).add(entry);
            done.put("ok", true);
            done.put("matchesUndone", 1);
            return done;
        }
        return null;
    }

    private static Map<String, Object> best(Object entry) {
        Map<String, Object> top = null;
        for (Object s : list(map(entry).get("suggestions"))) {
            if (top == null || ((Number) map(s).get("confidence")).doubleValue() > ((Number) top.get("confidence")).doubleValue()) top = map(s);
        }
        return top;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Object o) {
        return o instanceof List ? (List<Object>) o : new ArrayList<>();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object o) {
        return o instanceof Map ? (Map<String, Object>) o : new LinkedHashMap<>();
    }
}
