package app.albetro.stubserver;

// Part of the server stand-in (StubServer): an action posted below a record (…/{id}/approve, /reject,
// /archive …) changes that record as the action's name and the app's models say, wherever the app
// reads the record (the action's path and the list's are not always the same).

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class RecordActions {

    /** What an action does: to the record, in the list that holds it, with the body sent. */
    interface Change {
        void apply(List<Map<String, Object>> list, Map<String, Object> record, Map<String, Object> body);
    }

    private static final class Rule {
        final String method;
        final Pattern path;
        final String collection;
        final String key;
        final Change change;

        Rule(String method, String path, String collection, String key, Change change) {
            this.method = method;
            this.path = Pattern.compile(path);
            this.collection = collection;
            this.key = key;
            this.change = change;
        }
    }

    private static final List<Rule> RULES = new ArrayList<>();
    private static final String INBOX = "/api/conversations/unified";

    static {
        // E-commerce, logistics, WMS, production and finance.
        on("POST", "/api/returns/([^/]+)/approve", "/api/wms/returns", set("status", "approved"));
        on("POST", "/api/returns/([^/]+)/reject", "/api/wms/returns", set("status", "rejected"));
        // A Mercado Livre order (…/ml/…, listed under its platform's name, by its external id) is cancelled or delivered.
        on("POST", "/api/ecommerce/ml/orders/([^/]+)/cancel-sale", "/api/ecommerce/mercadolivre/orders", "externalOrderId", set("orderStatus", "cancelled"));
        on("POST", "/api/ecommerce/ml/orders/([^/]+)/confirm-delivery", "/api/ecommerce/mercadolivre/orders", "externalOrderId", set("orderStatus", "delivered"));
        // An answer, to either marketplace, marks the question answered with its text.
        on("POST", "/api/(?:ecommerce|marketplace)/questions/([^/]+)/answer", "/api/ecommerce/questions", "questionNum", (list, question, body) -> {
            question.put("isAnswered", true);
            question.put("answerText", body.get("text"));
            question.put("answerTime", StubServer.now());
        });
        on("POST", "/api/dispatch/manifests/([^/]+)/cancel", "/api/dispatch/manifests", set("status", "cancelled"));
        // An accepted cross-dock match keeps the staging bin it was accepted into.
        on("POST", "/api/wms/cross-dock/matches/([^/]+)/accept", "/api/wms/cross-dock/matches", (list, match, body) -> {
            match.putAll(body);
            match.put("status", "accepted");
        });
        on("POST", "/api/wms/cross-dock/matches/([^/]+)/cancel", "/api/wms/cross-dock/matches", set("status", "cancelled"));
        // A putaway task done or cancelled leaves the queue of pending ones.
        on("POST", "/api/wms/putaway-tasks/([^/]+)/(?:complete|cancel)", "/api/wms/putaway-tasks", remove());
        // A moved LPN is at the bin it was moved to.
        on("POST", "/api/wms/lpn/([^/]+)/move", "/api/wms/lpn", (list, lpn, body) -> lpn.put("currentLocationId", body.get("toLocationId")));
        on("POST", "/api/expedition/wave-pick/session/([^/]+)/complete", "/api/expedition/wave-pick/session", set("status", "completed"));
        on("POST", "/api/transmission-feed/([^/]+)/retry", "/api/transmission-feed", set("status", "retrying"));
        // A downtime ends in whichever work order's list holds it.
        on("POST", "/api/production/work-orders/downtimes/([^/]+)/end", "/api/production/work-orders/[^/]+/downtimes", (list, downtime, body) -> downtime.put("endedAt", StubServer.now()));

        // CRM, inbox and chat, marketing, settings, team, AI.
        // A chat read (the chat's read receipt, the inbox's mark-read) has no unread messages left.
        on("POST", "/api/chats/([^/]+)/read-receipt", INBOX, set("unreadCount", 0));
        on("PATCH", "/api/chats/([^/]+)/mark-read", INBOX, set("unreadCount", 0));
        // The inbox lists its chats in /api/conversations/unified: a pin, favorite, mute or assignment sets
        // there what its body says, urgency is set by POST and cleared by DELETE, a chat marked unread is so
        // by hand, and an archived one leaves the inbox (the app has no view of archived chats).
        on("PATCH", "/api/chats/([^/]+)/(?:pin|favorite|mute|assign)", INBOX, merge());
        on("POST", "/api/chats/([^/]+)/urgent", INBOX, set("isUrgent", true));
        on("DELETE", "/api/chats/([^/]+)/urgent", INBOX, set("isUrgent", false));
        on("PATCH", "/api/chats/([^/]+)/mark-unread", INBOX, set("manuallyUnread", true));
        on("PATCH", "/api/chats/([^/]+)/archive", INBOX, (list, record, body) -> {
            if (Boolean.TRUE.equals(body.get("isArchived"))) list.remove(record);
        });
        // A notification opened is read; an archived one leaves the list, with the others of its card.
        on("POST", "/api/notifications/([^/]+)/read", "/api/notifications", set("read", true));
        on("POST", "/api/notifications/([^/]+)/archive", "/api/notifications", remove());
        // A post's moderation (approved, hidden) or pin lands under the names the post holds.
        on("PATCH", "/api/instagram/moderation/([^/]+)", "/api/instagram/moderation", snakeCase());
        // An approved landing is no longer pending.
        on("POST", "/api/landings/[^/]+/([^/]+)/approve", "/api/landings/pending", remove());
        // A cadence's enrollment paused, resumed or cancelled takes the status the cadence screen gives it.
        on("POST", "/api/sales-cadence-enrollments/([^/]+)/pause", "/api/sales-cadences/[^/]+/enrollments", set("status", "paused"));
        on("POST", "/api/sales-cadence-enrollments/([^/]+)/resume", "/api/sales-cadences/[^/]+/enrollments", set("status", "active"));
        on("POST", "/api/sales-cadence-enrollments/([^/]+)/cancel", "/api/sales-cadences/[^/]+/enrollments", set("status", "cancelled"));
        // A new device approved from the registered phone is active; one refused is revoked.
        on("POST", "/api/auth/devices/([^/]+)/approve", "/api/auth/devices", set("status", "active"));
        on("POST", "/api/auth/devices/([^/]+)/revoke", "/api/auth/devices", set("status", "revoked"));
        // A resent invite has had its e-mail sent; a disconnected integration is so.
        on("POST", "/api/organization/invites/([^/]+)/resend", "/api/organization/invites", set("emailEnviado", true));
        on("POST", "/api/integrations/([^/]+)/disconnect", "/api/integrations", set("status", "disconnected"));
    }

    private RecordActions() {
    }

    /**
     * An action on [method] to a path matching [path] changes the record of [collection] (a pattern of the
     * paths that may hold it) whose id is the path's first group.
     */
    private static void on(String method, String path, String collection, Change change) {
        on(method, path, collection, "id", change);
    }

    /** The same where the path names the record by another field ([key]). */
    private static void on(String method, String path, String collection, String key, Change change) {
        RULES.add(new Rule(method, path, collection, key, change));
    }

    /** Sets a field to a value (a status, a flag). */
    private static Change set(String field, Object value) {
        return (list, record, body) -> record.put(field, value);
    }

    /** Puts the body's fields into the record (the body names the change). */
    private static Change merge() {
        return (list, record, body) -> record.putAll(body);
    }

    /** Puts the body's fields that it gives into the record under their snake_case names (isPinned as is_pinned). */
    private static Change snakeCase() {
        return (list, record, body) -> body.forEach((k, v) -> {
            if (v != null) record.put(k.replaceAll("([A-Z])", "_$1").toLowerCase(java.util.Locale.ROOT), v);
        });
    }

    /** Takes the record out of its list, with the others the body names under ids (a grouped card). */
    private static Change remove() {
        return (list, record, body) -> {
            list.remove(record);
            Object ids = body.get("ids");
            if (ids instanceof List) list.removeIf(r -> ((List<?>) ids).stream().anyMatch(id -> String.valueOf(id).equals(String.valueOf(r.get("id")))));
        };
    }

    /**
     * Applies the first rule that matches the request to the record it names; answers that record as it
     * now stands, or null where no rule matches or no such record is held.
     */
    static Map<String, Object> apply(StubServer server, String method, String path, Map<String, Object> body) {
        for (Rule rule : RULES) {
            Matcher m = rule.path.matcher(path);
            if (!rule.method.equals(method) || !m.matches()) continue;
            for (String held : server.paths()) {
                List<Map<String, Object>> list = held.matches(rule.collection) ? server.records(held) : null;
                for (Map<String, Object> record : list == null ? List.<Map<String, Object>>of() : list) {
                    if (!m.group(1).equals(String.valueOf(record.get(rule.key)))) continue;
                    rule.change.apply(list, record, body);
                    return record;
                }
            }
        }
        return null;
    }
}
