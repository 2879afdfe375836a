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
        final Change change;

        Rule(String method, String path, String collection, Change change) {
            this.method = method;
            this.path = Pattern.compile(path);
            this.collection = collection;
            this.change = change;
        }
    }

    private static final List<Rule> RULES = new ArrayList<>();

    static {
        // E-commerce, logistics, WMS, production and finance.
        on("POST", "/api/returns/([^/]+)/approve", "/api/wms/returns", set("status", "approved"));

        // CRM, inbox and chat, marketing, settings, team, AI.
        // A chat read (the chat's read receipt, the inbox's mark-read) has no unread messages left.
        on("POST", "/api/chats/([^/]+)/read-receipt", "/api/conversations/unified", set("unreadCount", 0));
        on("PATCH", "/api/chats/([^/]+)/mark-read", "/api/conversations/unified", set("unreadCount", 0));
    }

    private RecordActions() {
    }

    /**
     * An action on [method] to a path matching [path] changes the record of [collection] whose id is
     * the path's first group.
     */
    private static void on(String method, String path, String collection, Change change) {
        RULES.add(new Rule(method, path, collection, change));
    }

    /** Sets a field to a value (a status, a flag). */
    private static Change set(String field, Object value) {
        return (list, record, body) -> record.put(field, value);
    }

    /**
     * Applies the first rule that matches the request to the record it names; answers that record as it
     * now stands, or null where no rule matches or no such record is held.
     */
    static Map<String, Object> apply(StubServer server, String method, String path, Map<String, Object> body) {
        for (Rule rule : RULES) {
            Matcher m = rule.path.matcher(path);
            if (!rule.method.equals(method) || !m.matches()) continue;
            Map<String, Object> record = server.get(rule.collection, m.group(1));
            if (record == null) continue;
            rule.change.apply(server.records(rule.collection), record, body);
            return record;
        }
        return null;
    }
}
