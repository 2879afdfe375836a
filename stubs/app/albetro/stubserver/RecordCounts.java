package app.albetro.stubserver;

// Part of the server stand-in (see StubServer): a count or total that a document answers beside its
// records, or about the records of another path, and that an action on the same screen changes, is
// worked out from those records each time the document is read (GET), so that it follows what the
// user did: the Instagram feed's counts by moderation status, the deals' total, the questions of the
// asked status, the landings still to send, the contacts' and the media library's totals, the unread
// mail by folder, the automations that are on, the manifests awaiting pickup and dispatched, a
// pipeline's forecast, the board's pipelines and the finance day's payments ready to approve. Other figures stay as held.

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class RecordCounts {
    private RecordCounts() {
    }

    /** The document at [path] with its figures worked out from the records, or null where it has none to work out. */
    static Map<String, Object> of(StubServer server, String path, Map<String, String> query) {
        Map<String, Object> doc = server.document(path) instanceof Map ? new LinkedHashMap<>(map(server.document(path))) : null;
        // The records a document holds beside its figures, under the name the app reads them.
        String key = Map.of("/api/instagram/moderation", "posts", "/api/deals", "deals", "/api/marketing-assets", "items",
            "/api/crm/customers-with-latest", "items", "/api/ecommerce/questions", "data", "/api/landings/pending", "landings").get(path);
        List<Map<String, Object>> held = doc != null && key != null && doc.get(key) instanceof List ? list(doc.get(key)) : null;
        if (path.equals("/api/instagram/moderation") && held != null) {
            // As the feed reads moderation_status, an absent one being pending.
            Map<String, Object> counts = new LinkedHashMap<>();
            counts.put("pending", count(held, p -> p.get("moderation_status") == null || "pending".equals(p.get("moderation_status"))));
            counts.put("approved", count(held, p -> "approved".equals(p.get("moderation_status"))));
            counts.put("hidden", count(held, p -> "hidden".equals(p.get("moderation_status"))));
            counts.put("total", held.size());
            doc.put("counts", counts);
        } else if (path.matches("/api/(deals|marketing-assets)") && held != null) {
            doc.put("total", held.size());
        } else if (path.equals("/api/crm/customers-with-latest") && held != null) {
            doc.put("totalCount", held.size());
        } else if (path.equals("/api/ecommerce/questions") && held != null) {
            // The questions of the asked status (pending: not yet answered; answered), all without one, and their count.
            String status = query.get("status");
            List<Map<String, Object>> asked = new ArrayList<>();
            for (Map<String, Object> q : held) if (status == null || Boolean.TRUE.equals(q.get("isAnswered")) == "answered".equals(status)) asked.add(q);
            doc.put("data", asked);
            doc.put("total", asked.size());
        } else if (path.equals("/api/landings/pending") && held != null) {
            // Those still to send: an approved landing is no longer pending.
            doc.put("enviaveisAgora", count(held, l -> !"approved".equals(l.get("status"))));
        } else if (path.equals("/api/automations/stats") && doc != null && server.records("/api/automations") != null) {
            doc.put("activeCount", count(server.records("/api/automations"), a -> Boolean.TRUE.equals(a.get("isActive"))));
        } else if (path.equals("/api/dispatch/manifests/stats") && doc != null && server.records("/api/dispatch/manifests") != null) {
            doc.put("aguardandoColeta", count(server.records("/api/dispatch/manifests"), m -> "ready".equals(m.get("status"))));
            doc.put("despachados", count(server.records("/api/dispatch/manifests"), m -> "dispatched".equals(m.get("status"))));
        } else if (path.matches("/api/email-accounts/[^/]+/folder-counts") && server.document(parentOf(path) + "/inbox") instanceof Map) {
            // The unread messages of the account's inbox, by their folder (the inbox's when they name none).
            doc = new LinkedHashMap<>();
            for (Map<String, Object> m : list(map(server.document(parentOf(path) + "/inbox")).get("messages"))) {
                if (Boolean.TRUE.equals(m.get("isRead")) || Boolean.TRUE.equals(m.get("isArchived")) || Boolean.TRUE.equals(m.get("isDeleted"))) continue;
                String folder = String.valueOf(m.getOrDefault("folder", "INBOX")).toUpperCase(java.util.Locale.ROOT);
                doc.put(folder, ((Number) doc.getOrDefault(folder, 0)).intValue() + 1);
            }
        } else if (path.matches("/api/pipelines/[^/]+/forecast") && doc != null && server.records("/api/deals") != null && server.records(parentOf(path) + "/columns") != null) {
            // The pipeline's deals (those in its columns), each won or lost by its status or, as the board
            // shows it, by its column's type: the open ones' value is the projected revenue, and the won
            // share of them all its win rate, as the dashboard's conversion.
            Map<String, Object> types = new LinkedHashMap<>();
            for (Map<String, Object> c : server.records(parentOf(path) + "/columns")) types.put(String.valueOf(c.get("id")), c.get("type"));
            List<String> outcomes = new ArrayList<>();
            double projected = 0;
            for (Map<String, Object> d : server.records("/api/deals")) {
                if (!types.containsKey(String.valueOf(d.get("columnId"))) && !path.split("/")[3].equals(String.valueOf(d.get("pipelineId")))) continue;
                String outcome = java.util.Arrays.asList("won", "lost").contains(d.get("status")) ? (String) d.get("status") : String.valueOf(types.get(String.valueOf(d.get("columnId"))));
                outcomes.add(outcome);
                if (!java.util.Arrays.asList("won", "lost").contains(outcome) && d.get("value") instanceof Number) projected += ((Number) d.get("value")).doubleValue();
            }
            int won = java.util.Collections.frequency(outcomes, "won");
            int lost = java.util.Collections.frequency(outcomes, "lost");
            doc.put("projectedRevenue", projected);
            doc.put("winRate", outcomes.isEmpty() ? 0 : won * 100.0 / outcomes.size());
            doc.put("openCount", outcomes.size() - won - lost);
            doc.put("wonCount", won);
            doc.put("lostCount", lost);
        } else if (path.equals("/api/pipeline/init") && server.records("/api/pipelines") != null) {
            // The board's pipelines are those held at /api/pipelines: one created, renamed or deleted shows so.
            doc = doc != null ? doc : new LinkedHashMap<>();
            doc.put("pipelines", server.records("/api/pipelines"));
        } else if (path.equals("/api/finance/today") && doc != null && doc.get("payments") instanceof Map && map(doc.get("payments")).get("prontos") instanceof List) {
            Map<String, Object> payments = new LinkedHashMap<>(map(doc.get("payments")));
            long cents = 0;
            for (Map<String, Object> p : list(payments.get("prontos"))) if (p.get("amountCents") instanceof Number) cents += ((Number) p.get("amountCents")).longValue();
            payments.put("prontosCount", list(payments.get("prontos")).size());
            payments.put("prontosCents", cents);
            doc.put("payments", payments);
        } else {
            return null;
        }
        return doc;
    }

    private static int count(List<Map<String, Object>> records, Predicate<Map<String, Object>> counted) {
        int n = 0;
        for (Map<String, Object> r : records) if (counted.test(r)) n++;
        return n;
    }

    private static String parentOf(String path) {
        return path.substring(0, path.lastIndexOf('/'));
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> list(Object o) {
        return o instanceof List ? (List<Map<String, Object>>) o : new ArrayList<>();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object o) {
        return o instanceof Map ? (Map<String, Object>) o : new LinkedHashMap<>();
    }
}
