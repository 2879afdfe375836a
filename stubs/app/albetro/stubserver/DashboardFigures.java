package app.albetro.stubserver;

// Part of the server stand-in (see StubServer): GET /api/dashboard/combined?range=today|7d|month,
// computed from the records the stand-in holds (deals, chats, activities, calls, products) whose
// time falls in the range; "previous" is the window of the same length just before it.

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class DashboardFigures {
    private DashboardFigures() {
    }

    static Map<String, Object> combined(Map<String, List<Map<String, Object>>> collections, String range, Instant now) {
        ZoneId zone = ZoneId.systemDefault();
        LocalDate today = LocalDate.now(zone);
        Instant from;
        if ("today".equals(range)) from = today.atStartOfDay(zone).toInstant();
        else if ("7d".equals(range)) from = now.minusSeconds(7 * 86400L);
        else from = today.withDayOfMonth(1).atStartOfDay(zone).toInstant();
        Instant before = from.minusMillis(now.toEpochMilli() - from.toEpochMilli());

        List<Map<String, Object>> deals = in(records(collections, "/api/deals"), "createdAt", from, now);
        List<Map<String, Object>> chats = records(collections, "/api/chats");
        List<Map<String, Object>> calls = in(records(collections, "/api/calls"), "startTime", from, now);
        int won = 0;
        Map<Object, Map<String, Object>> byColumn = new LinkedHashMap<>();
        for (Map<String, Object> d : deals) {
            if ("won".equals(d.get("status"))) won++;
            Map<String, Object> c = byColumn.computeIfAbsent(d.get("columnId"), id -> column(collections, id));
            c.put("count", ((Number) c.get("count")).intValue() + 1);
            c.put("value", ((Number) c.get("value")).doubleValue() + number(d.get("value")));
        }
        int unreadNow = 0;
        for (Map<String, Object> c : chats) if (number(c.get("unreadCount")) > 0) unreadNow++;
        int pending = 0, overdue = 0;
        for (Map<String, Object> a : records(collections, "/api/activities")) {
            if (Boolean.TRUE.equals(a.get("isCompleted")) || a.get("completedAt") != null) continue;
            pending++;
            Instant due = time(a.get("dueDate"));
            if (due != null && due.isBefore(now)) overdue++;
        }

        Map<String, Object> stats = new LinkedHashMap<>();
        stats.put("totalDeals", deals.size());
        stats.put("totalValue", sum(deals));
        stats.put("totalChats", in(chats, "lastMessageTime", from, now).size());
        stats.put("naoLidasAgora", unreadNow);
        stats.put("pendingActivities", pending);
        stats.put("overdueActivities", overdue);
        stats.put("dealsByColumn", new ArrayList<>(byColumn.values()));
        List<Map<String, Object>> dealsBefore = in(records(collections, "/api/deals"), "createdAt", before, from);
        List<Map<String, Object>> callsBefore = in(records(collections, "/api/calls"), "startTime", before, from);
        Map<String, Object> previous = new LinkedHashMap<>();
        previous.put("totalDeals", dealsBefore.size());
        previous.put("totalValue", sum(dealsBefore));
        previous.put("totalChats", in(chats, "lastMessageTime", before, from).size());
        previous.put("callsAnswered", callsBefore.size() - missed(callsBefore));
        previous.put("callsMissed", missed(callsBefore));
        stats.put("previous", previous);

        Map<String, Object> enterprise = new LinkedHashMap<>();
        if (!deals.isEmpty()) enterprise.put("conversionRate", won * 100.0 / deals.size());
        enterprise.put("closedDeals", won);
        enterprise.put("totalProducts", records(collections, "/api/products").size());

        Map<String, Object> roi = new LinkedHashMap<>();
        roi.put("callsAnswered", calls.size() - missed(calls));
        roi.put("callsMissed", missed(calls));

        Map<String, Object> out = new LinkedHashMap<>();
        out.put("stats", stats);
        out.put("enterprise", enterprise);
        out.put("roi", roi);
        return out;
    }

    private static List<Map<String, Object>> records(Map<String, List<Map<String, Object>>> collections, String path) {
        return collections.getOrDefault(path, new ArrayList<>());
    }

    /** The records whose time field lies in [from, to). */
    private static List<Map<String, Object>> in(List<Map<String, Object>> records, String field, Instant from, Instant to) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : records) {
            Instant t = time(r.containsKey(field) ? r.get(field) : r.get("createdAt"));
            if (t != null && !t.isBefore(from) && t.isBefore(to)) out.add(r);
        }
        return out;
    }

    /** A pipeline column's entry; its title comes from the columns the stand-in holds. */
    private static Map<String, Object> column(Map<String, List<Map<String, Object>>> collections, Object id) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("columnId", id);
        c.put("columnTitle", "#" + id);
        for (Map.Entry<String, List<Map<String, Object>>> e : collections.entrySet()) {
            if (!e.getKey().matches("/api/pipelines/[^/]+/columns")) continue;
            for (Map<String, Object> col : e.getValue()) if (String.valueOf(col.get("id")).equals(String.valueOf(id))) c.put("columnTitle", col.get("title"));
        }
        c.put("count", 0);
        c.put("value", 0.0);
        return c;
    }

    /** Calls not answered, as the app's call list reads them (CallRecord.isMissed). */
    private static int missed(List<Map<String, Object>> calls) {
        int n = 0;
        for (Map<String, Object> c : calls) if (List.of("no-answer", "failed", "busy", "canceled").contains(c.get("status"))) n++;
        return n;
    }

    private static double sum(List<Map<String, Object>> deals) {
        double total = 0;
        for (Map<String, Object> d : deals) total += number(d.get("value"));
        return total;
    }

    private static double number(Object v) {
        return v instanceof Number ? ((Number) v).doubleValue() : 0.0;
    }

    private static Instant time(Object v) {
        if (!(v instanceof String)) return null;
        String s = (String) v;
        try {
            return OffsetDateTime.parse(s).toInstant();
        } catch (RuntimeException e) {
            try {
                return s.length() > 10 ? LocalDateTime.parse(s).atZone(ZoneId.systemDefault()).toInstant() : LocalDate.parse(s).atStartOfDay(ZoneId.systemDefault()).toInstant();
            } catch (RuntimeException e2) {
                return null;
            }
        }
    }
}
