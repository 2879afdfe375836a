package app.albetro.stubserver;

// Stands in for the app's server (config.ApiDefaults.baseUrl), which can't be had: a small HTTP
// server on loopback that keeps what it is sent in memory, per resource path, and answers from it.
// Sign-in is a plain stand-in: it accepts the accounts it is given (seed file or POST /__stub/accounts).

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * REST scheme, for any path under /api/:
 * <ul>
 * <li>a path whose last segment is the id of a record in the collection above it is that record:
 * GET reads it, PUT and PATCH merge into it (the app's update bodies carry only the fields they
 * change), DELETE removes it, POST to a path below it
 * (an action, e.g. /api/orders/7/cancel) merges the body into the record and keeps the body in
 * the collection at that path, or, where the record holds a list under that name
 * (/api/sales-cadences/7/steps), adds the new record to that list, and PUT or PATCH to a path below it
 * (e.g. /api/proposals/7/status) merges the body into the record (a PATCH answers the record); the records of a document stored at a collection path (an envelope
 * such as {"rules": [...]}) are addressed so too, and its list changes with them;</li>
 * <li>any other path is a collection: GET lists its records (query values filter on equal fields),
 * or answers the document stored there by PUT or the seed; POST creates a record (an id is given
 * when the body has none), inside the document's list of records when there is one; PUT stores a
 * document, or merges into the one stored (nested objects too); DELETE clears it.</li>
 * </ul>
 * Auth: POST /api/auth/login, GET /api/auth/user, POST /api/auth/logout, with the session in the
 * connect.sid cookie. Every other /api/ path needs a session (401 without one), or a paired device's
 * x-boom-aparelho header (its signature is not checked).
 * Seed file (JSON): {"accounts": [{"email", "username", "password", "id", "firstName", "lastName",
 * "organizationId", "organizationName", "role"}], "data": {"/api/path": [records] or {document}}}.
 */
public final class StubServer {

    private static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class);
    private static StubServer shared;

    private final Map<String, List<Map<String, Object>>> collections = new ConcurrentHashMap<>();
    private final Map<String, Object> documents = new ConcurrentHashMap<>();
    private final List<Map<String, Object>> accounts = new ArrayList<>();
    private final Map<String, Map<String, Object>> sessions = new ConcurrentHashMap<>();
    private final AtomicLong nextId = new AtomicLong(1);
    private HttpServer server;
    private NotificationSockets sockets;

    /** Starts on the given port of 127.0.0.1 (0 picks a free one). */
    public StubServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        // The app reaches the API and its notification socket at one address: the socket's front holds it.
        sockets = new NotificationSockets(this, port, server.getAddress().getPort());
        return this;
    }

    public void stop() {
        if (server != null) server.stop(0);
        if (sockets != null) sockets.close();
    }

    /** The base URL, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + sockets.port() + "/";
    }

    /** The organizations that the accounts belong to. */
    synchronized java.util.Set<String> organizations() {
        java.util.Set<String> ids = new java.util.HashSet<>();
        for (Map<String, Object> a : accounts) ids.add(String.valueOf(a.get("organizationId")));
        return ids;
    }

    /**
     * One server for this process, started on a free port; the app's base-URL setting
     * (system property albetro.api.url) points at it.
     */
    public static synchronized StubServer startShared() throws IOException {
        if (shared == null) {
            shared = new StubServer().start(0);
            System.setProperty("albetro.api.url", shared.url());
        }
        return shared;
    }

    /** Adds an account that sign-in accepts. */
    public synchronized void addAccount(Map<String, Object> account) {
        Map<String, Object> a = normalize(account);
        if (!a.containsKey("id")) a.put("id", String.valueOf(nextId.getAndIncrement()));
        accounts.add(a);
    }

    @SuppressWarnings("unchecked")
    public void loadSeed(String file) throws IOException {
        Map<String, Object> seed = (Map<String, Object>) JSON.fromJson(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
        for (Object a : (List<Object>) seed.getOrDefault("accounts", new ArrayList<>())) addAccount((Map<String, Object>) a);
        Map<String, Object> data = (Map<String, Object>) seed.getOrDefault("data", new LinkedHashMap<>());
        for (Map.Entry<String, Object> e : data.entrySet()) {
            String path = trim(e.getKey());
            if (e.getValue() instanceof List) {
                for (Object r : (List<Object>) e.getValue()) create(path, (Map<String, Object>) r);
            } else {
                documents.put(path, normalizeValue(e.getValue()));
                // The records of a seeded document get the time they were made too.
                List<Map<String, Object>> held = records(path);
                if (held != null) for (Map<String, Object> r : held) r.putIfAbsent("createdAt", now());
            }
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String path = trim(ex.getRequestURI().getPath());
            Object body = readBody(ex);
            if (path.equals("/__stub/accounts") && method.equals("POST")) {
                addAccount(asMap(body));
                send(ex, 201, body);
            } else if (path.startsWith("/api/auth/")) {
                auth(ex, method, path, body);
            } else if (!path.startsWith("/api/")) {
                send(ex, 404, error("Endereço desconhecido: " + path));
            } else if (session(ex) == null) {
                send(ex, 401, error("Sessão ausente ou expirada."));
            } else {
                Runnable notice = sockets.notice(method, path, body, session(ex));
                resource(ex, method, path, body);
                notice.run();
            }
        } catch (RuntimeException e) {
            send(ex, 400, error("Pedido inválido: " + e.getMessage()));
        } finally {
            ex.close();
        }
    }

    private void auth(HttpExchange ex, String method, String path, Object body) throws IOException {
        if (path.equals("/api/auth/login") && method.equals("POST")) {
            Map<String, Object> req = asMap(body);
            Map<String, Object> account = find(req);
            if (account == null) {
                Map<String, Object> refused = new LinkedHashMap<>();
                refused.put("code", "WRONG_PASSWORD");
                send(ex, 401, refused);
                return;
            }
            String sid = UUID.randomUUID().toString();
            sessions.put(sid, account);
            ex.getResponseHeaders().add("Set-Cookie", "connect.sid=" + sid + "; Path=/; HttpOnly");
            Map<String, Object> answer = user(account);
            answer.put("status", "ok");
            answer.put("userId", account.get("id"));
            send(ex, 200, answer);
        } else if (path.equals("/api/auth/user") && method.equals("GET")) {
            Map<String, Object> account = session(ex);
            if (account == null) send(ex, 401, error("Sessão ausente ou expirada."));
            else send(ex, 200, user(account));
        } else if (path.equals("/api/auth/logout")) {
            String sid = sid(ex);
            if (sid != null) sessions.remove(sid);
            ex.getResponseHeaders().add("Set-Cookie", "connect.sid=; Path=/; Max-Age=0");
            send(ex, 200, new LinkedHashMap<>());
        } else if (session(ex) == null) {
            send(ex, 401, error("Sessão ausente ou expirada."));
        } else {
            resource(ex, method, path, body);
        }
    }

    private synchronized Map<String, Object> find(Map<String, Object> req) {
        for (Map<String, Object> a : accounts) {
            Object login = req.containsKey("email") ? req.get("email") : req.get("username");
            boolean sameLogin = login != null && (login.equals(a.get("email")) || login.equals(a.get("username")));
            if (sameLogin && String.valueOf(req.get("password")).equals(String.valueOf(a.get("password")))) return a;
        }
        return null;
    }

    private static Map<String, Object> user(Map<String, Object> account) {
        Map<String, Object> u = new LinkedHashMap<>(account);
        u.remove("password");
        return u;
    }

    private synchronized void resource(HttpExchange ex, String method, String path, Object body) throws IOException {
        if (path.equals("/api/dashboard/combined") && method.equals("GET")) {
            // The figures count the records held in a document (an envelope such as {"deals": [...]}) too.
            Map<String, List<Map<String, Object>>> held = new java.util.HashMap<>(collections);
            for (String doc : documents.keySet()) if (records(doc) != null) held.putIfAbsent(doc, records(doc));
            send(ex, 200, DashboardFigures.combined(held, query(ex).get("range"), java.time.Instant.now()));
            return;
        }
        // A count or total held beside records, or about another path's records, is worked out from them (RecordCounts).
        Map<String, Object> counted = method.equals("GET") ? RecordCounts.of(this, path, query(ex)) : null;
        if (counted != null) {
            send(ex, 200, counted);
            return;
        }
        // Finance: the charges by status and search, the reconciliation's confirmations, the payments queue (FinanceDocuments).
        if (path.equals("/api/finance/cobrancas") && method.equals("GET") && documents.get(path) instanceof Map) {
            send(ex, 200, FinanceDocuments.cobrancas(asMap(documents.get(path)), query(ex)));
            return;
        }
        if (path.equals("/api/finance/matches/bulk-confirm") && method.equals("POST") && documents.get("/api/finance/reconciliation/inbox") instanceof Map) {
            send(ex, 200, FinanceDocuments.bulkConfirm(asMap(documents.get("/api/finance/reconciliation/inbox")), asMap(body)));
            return;
        }
        if (path.equals("/api/finance/payment-documents") && method.equals("GET") && records(path) != null) {
            send(ex, 200, FinanceDocuments.paymentQueue(records(path), query(ex)));
            return;
        }
        if (path.matches("/api/finance/payment-documents/[^/]+/(approve|reject)") && method.equals("POST") && get("/api/finance/payment-documents", path.split("/")[4]) != null) {
            FinanceDocuments.decide(get("/api/finance/payment-documents", path.split("/")[4]), path.substring(path.lastIndexOf('/') + 1), asMap(body));
        }
        // Internal calls: the list comes wrapped in {"items"}, and starting a call makes an active call
        // and answers the token for its room (no media server here: the room URL points at this one).
        if (path.equals("/api/internal-calls") && !documents.containsKey(path)) {
            if (method.equals("GET")) {
                // q finds calls by who started them, their context or their id.
                String q = query(ex).getOrDefault("q", "").toLowerCase(java.util.Locale.ROOT);
                List<Map<String, Object>> items = new ArrayList<>();
                for (Map<String, Object> c : list(path, new LinkedHashMap<>())) {
                    if ((c.get("startedByUserId") + " " + c.get("contextType") + " " + c.get("id")).toLowerCase(java.util.Locale.ROOT).contains(q)) items.add(c);
                }
                send(ex, 200, java.util.Collections.singletonMap("items", items));
                return;
            }
            if (method.equals("POST")) {
                Map<String, Object> call = create(path, asMap(body));
                call.putIfAbsent("status", "active");
                call.putIfAbsent("startedByUserId", "");
                send(ex, 201, callToken(call));
                return;
            }
        }
        // The kitchen moves an order: a gesture takes it to the status the gesture names, a
        // cancellation to "cancelado" with its reason; the answer is the order's id and new status.
        if (path.matches("/api/cozinha/pedidos/[^/]+/(gesto|cancelar)") && method.equals("POST")) {
            String[] parts = path.split("/");
            Map<String, Object> order = get("/api/cozinha/pedidos", parts[4]);
            if (order != null) {
                boolean gesture = parts[5].equals("gesto");
                order.put("status", gesture ? asMap(body).get("gesto") : "cancelado");
                if (!gesture) order.put("motivoDoCancelamento", asMap(body).get("motivo"));
                Map<String, Object> moved = new LinkedHashMap<>();
                moved.put("id", order.get("id"));
                moved.put("status", order.get("status"));
                send(ex, 200, moved);
                return;
            }
        }
        // Stock requests: the list answers each request's summary, its items counted; a withdrawal adds
        // each line's quantity to the item it names, answers each line's outcome, and the request is
        // "atendida" once every item is withdrawn in full ("atendida_parcial" before).
        // The open ones (…/abertas) are those still to serve: asked, approved or withdrawn in part.
        if (path.matches("/api/estoque/requisicoes(/abertas)?") && method.equals("GET") && records("/api/estoque/requisicoes") != null) {
            List<Map<String, Object>> resumos = new ArrayList<>();
            for (Map<String, Object> r : records("/api/estoque/requisicoes")) {
                if (path.endsWith("/abertas") && !java.util.Arrays.asList("pedida", "aprovada", "atendida_parcial").contains(r.get("status"))) continue;
                Map<String, Object> resumo = new LinkedHashMap<>(r);
                if (r.get("itens") instanceof List) resumo.put("itens", ((List<?>) r.get("itens")).size());
                resumos.add(resumo);
            }
            send(ex, 200, java.util.Collections.singletonMap("requisicoes", resumos));
            return;
        }
        // A new request is numbered and "pedida"; each line it asks becomes an item, named as the catalog
        // (the sections document) names its product.
        if (path.equals("/api/estoque/requisicoes") && method.equals("POST") && body instanceof Map) {
            Map<String, Object> req = new LinkedHashMap<>(asMap(body));
            req.put("status", "pedida");
            req.put("podeRetirar", true);
            List<Map<String, Object>> itens = new ArrayList<>();
            for (Object o : (List<?>) req.getOrDefault("itens", new ArrayList<>())) {
                Map<String, Object> linha = normalize(asMap(o));
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", nextId.getAndIncrement());
                item.put("productId", linha.get("productId"));
                item.put("nome", String.valueOf(linha.get("productId")));
                Object secoes = asMap(documents.getOrDefault("/api/estoque/requisicoes/secoes", new LinkedHashMap<>())).get("secoes");
                for (Object secao : secoes instanceof List ? (List<?>) secoes : new ArrayList<>()) {
                    for (Object p : (List<?>) asMap(secao).getOrDefault("itens", new ArrayList<>())) {
                        if (String.valueOf(asMap(p).get("productId")).equals(String.valueOf(linha.get("productId")))) {
                            item.put("nome", asMap(p).get("nome"));
                            item.put("unidade", asMap(p).get("unidade"));
                        }
                    }
                }
                item.put("pedida", linha.get("quantidade"));
                item.put("retirada", 0);
                itens.add(item);
            }
            req.put("itens", itens);
            Map<String, Object> feita = create(path, req);
            feita.put("numero", feita.get("id"));
            feita.put("rotulo", "REQ-" + feita.get("id"));
            feita.put("criadaEm", feita.get("createdAt"));
            send(ex, 201, feita);
            return;
        }
        if (path.matches("/api/estoque/requisicoes/[^/]+/retirada") && method.equals("POST")) {
            Map<String, Object> req = get("/api/estoque/requisicoes", path.split("/")[4]);
            if (req != null && req.get("itens") instanceof List) {
                List<Map<String, Object>> linhas = new ArrayList<>();
                for (Object o : (List<?>) asMap(body).getOrDefault("itens", new ArrayList<>())) {
                    Map<String, Object> linha = asMap(o);
                    for (Object i : (List<?>) req.get("itens")) {
                        Map<String, Object> item = asMap(i);
                        if (String.valueOf(normalizeValue(linha.get("itemId"))).equals(String.valueOf(item.get("id")))) {
                            double qtd = ((Number) linha.get("quantidade")).doubleValue();
                            item.put("retirada", ((Number) item.getOrDefault("retirada", 0)).doubleValue() + qtd);
                            Map<String, Object> desfecho = new LinkedHashMap<>();
                            desfecho.put("itemId", item.get("id"));
                            desfecho.put("retirada", qtd);
                            desfecho.put("desfecho", "retirado");
                            linhas.add(desfecho);
                        }
                    }
                }
                boolean tudo = true;
                for (Object i : (List<?>) req.get("itens")) {
                    Map<String, Object> item = asMap(i);
                    if (((Number) item.getOrDefault("retirada", 0)).doubleValue() < ((Number) item.getOrDefault("pedida", 0)).doubleValue()) tudo = false;
                }
                req.put("status", tudo ? "atendida" : "atendida_parcial");
                Map<String, Object> feita = new LinkedHashMap<>();
                feita.put("status", req.get("status"));
                feita.put("linhas", linhas);
                send(ex, 200, feita);
                return;
            }
        }
        // A decision approves or refuses the request (a refusal keeps its reason); a cancellation marks it
        // "cancelada" with its reason; nothing is withdrawn from a refused or cancelled request.
        if (path.matches("/api/estoque/requisicoes/[^/]+/(decidir|cancelar)") && method.equals("POST")) {
            String[] seg = path.split("/");
            Map<String, Object> req = get("/api/estoque/requisicoes", seg[4]);
            if (req != null) {
                Map<String, Object> feita = new LinkedHashMap<>();
                if (seg[5].equals("decidir")) {
                    boolean aprova = "aprovar".equals(asMap(body).get("decisao"));
                    req.put("status", aprova ? "aprovada" : "recusada");
                    req.put("podeDecidir", false);
                    if (!aprova) {
                        req.put("motivoDaRecusa", asMap(body).get("motivo"));
                        req.put("podeRetirar", false);
                    }
                    feita.put("status", req.get("status"));
                    feita.put("rotulo", req.get("rotulo"));
                } else {
                    req.put("status", "cancelada");
                    req.put("motivoDoCancelamento", asMap(body).get("motivo"));
                    req.put("podeRetirar", false);
                    feita.put("ok", true);
                }
                send(ex, 200, feita);
                return;
            }
        }
        // A stock adjustment changes the product's stock as its movementType says (receive adds the quantity,
        // ship takes it away, adjust adds it as signed), and its level in that warehouse with it; the movement
        // is kept with the movements, with the stock before and after.
        Map<String, Object> adjusted = path.equals("/api/wms/inventory/adjust") && method.equals("POST") ? get("/api/products", String.valueOf(asMap(body).get("productId"))) : null;
        if (adjusted != null) {
            Map<String, Object> movement = new LinkedHashMap<>(asMap(body));
            double q = ((Number) movement.get("quantity")).doubleValue();
            double delta = "receive".equals(movement.get("movementType")) ? Math.abs(q) : "ship".equals(movement.get("movementType")) ? -Math.abs(q) : q;
            double before = ((Number) adjusted.getOrDefault("stockQuantity", 0)).doubleValue();
            adjusted.put("stockQuantity", normalizeValue(before + delta));
            Map<String, String> where = new LinkedHashMap<>();
            where.put("productId", String.valueOf(movement.get("productId")));
            where.put("warehouseId", String.valueOf(movement.get("warehouseId")));
            for (Map<String, Object> level : list("/api/wms/inventory", where)) {
                level.put("quantityOnHand", normalizeValue(((Number) level.getOrDefault("quantityOnHand", 0)).doubleValue() + delta));
                if (level.get("minStock") instanceof Number) level.put("abaixoDoMinimo", ((Number) level.get("quantityOnHand")).doubleValue() < ((Number) level.get("minStock")).doubleValue());
            }
            movement.put("quantity", normalizeValue(delta));
            movement.put("previousOnHand", normalizeValue(before));
            movement.put("newOnHand", adjusted.get("stockQuantity"));
            movement.put("productName", adjusted.get("name"));
            movement.put("sku", adjusted.get("sku"));
            send(ex, 201, create("/api/wms/inventory/movements", movement));
            return;
        }
        // The trash (a document at /api/trash: {"deals", "chats", "customers"}): deleting a deal or a
        // chat for good (DELETE /api/trash/{deals|chats}/{id}), or restoring a deal (POST
        // /api/deals/{id}/restore) or a customer (POST /api/trash/customers/{id}/restore), takes it out.
        String[] parts = path.split("/");
        String[] trashed = path.matches("/api/trash/(deals|chats)/[^/]+") && method.equals("DELETE") ? new String[] {parts[3], parts[4]}
            : path.matches("/api/(deals|trash/customers)/[^/]+/restore") && method.equals("POST") ? new String[] {parts[parts.length - 3], parts[parts.length - 2]} : null;
        if (trashed != null && documents.get("/api/trash") instanceof Map) {
            Object held = asMap(documents.get("/api/trash")).get(trashed[0]);
            if (held instanceof List && ((List<?>) held).removeIf(r -> r instanceof Map && trashed[1].equals(String.valueOf(((Map<?, ?>) r).get("id"))))) {
                send(ex, 200, new LinkedHashMap<>());
                return;
            }
        }
        // A chat sent to the trash (PATCH /api/chats/{id}/trash) leaves the inbox and joins the trash's
        // chats, under its customer's name.
        Map<String, Object> chat = path.matches("/api/chats/[^/]+/trash") && method.equals("PATCH") ? get("/api/conversations/unified", parts[3]) : null;
        if (chat != null) {
            records("/api/conversations/unified").remove(chat);
            Map<String, Object> item = new LinkedHashMap<>(chat);
            item.putIfAbsent("name", asMap(chat.get("customer")).get("name"));
            item.put("trashedAt", now());
            if (documents.get("/api/trash") instanceof Map) ((List<Object>) asMap(documents.get("/api/trash")).computeIfAbsent("chats", k -> new ArrayList<>())).add(item);
            send(ex, 200, chat);
            return;
        }
        // A pipeline deleted with a target first moves its deals there (POST /api/pipelines/{id}/move-deals,
        // {targetPipelineId}): each deal in one of its columns goes to the target's first column.
        List<Map<String, Object>> to = path.matches("/api/pipelines/[^/]+/move-deals") && method.equals("POST")
            ? records("/api/pipelines/" + asMap(body).get("targetPipelineId") + "/columns") : null;
        if (to != null && !to.isEmpty() && records(path.replace("/move-deals", "/columns")) != null && records("/api/deals") != null) {
            Object first = java.util.Collections.min(to, java.util.Comparator.comparing(c -> ((Number) c.getOrDefault("order", 0L)).longValue())).get("id");
            List<String> from = new ArrayList<>();
            for (Map<String, Object> c : records(path.replace("/move-deals", "/columns"))) from.add(String.valueOf(c.get("id")));
            for (Map<String, Object> d : records("/api/deals")) if (from.contains(String.valueOf(d.get("columnId")))) d.put("columnId", first);
            send(ex, 200, new LinkedHashMap<>());
            return;
        }
        // The custom fields of one kind of entity (?entity_type=contact) are those of that entityType.
        if (path.equals("/api/entity-fields") && method.equals("GET") && query(ex).containsKey("entity_type")) {
            send(ex, 200, list(path, java.util.Collections.singletonMap("entityType", query(ex).get("entity_type"))));
            return;
        }
        // Notification preferences: a POST saves the fields it changes into the user's preferences, and
        // an event's switch ({eventType, enabled}) is kept in the map of events under its type.
        if ((path.equals("/api/notifications/preferences") || path.equals("/api/notifications/event-prefs"))
                && method.equals("POST") && documents.get(path) instanceof Map && body instanceof Map) {
            Map<String, Object> prefs = (Map<String, Object>) documents.get(path);
            if (path.endsWith("/event-prefs")) prefs.put(String.valueOf(asMap(body).get("eventType")), asMap(body).get("enabled"));
            else merge(prefs, asMap(body));
            send(ex, 200, prefs);
            return;
        }
        // A punch is a time-clock record: numbered after the last (nsr), stamped, kept, added to the
        // employee's mirror (records/me) when it is that employee's, and answered as made.
        if (path.equals("/api/time-clock/punch") && method.equals("POST")) {
            Map<String, Object> mine = asMap(documents.get("/api/time-clock/records/me"));
            List<Object> records = mine.get("records") instanceof List ? (List<Object>) mine.get("records") : new ArrayList<>();
            long nsr = 0;
            for (Object r : records) nsr = Math.max(nsr, ((Number) asMap(r).getOrDefault("nsr", 0L)).longValue());
            for (Map<String, Object> r : list(path, new LinkedHashMap<>())) nsr = Math.max(nsr, ((Number) r.get("nsr")).longValue());
            Map<String, Object> punch = create(path, asMap(body));
            punch.put("nsr", nsr + 1);
            punch.put("punchedAt", punch.get("createdAt"));
            if (String.valueOf(asMap(mine.get("employee")).get("id")).equals(String.valueOf(punch.get("employeeId")))) {
                Map<String, Object> record = new LinkedHashMap<>();
                for (String k : new String[] {"id", "nsr", "punchedAt", "direction"}) record.put(k, punch.get(k));
                records.add(record);
                mine.put("records", records);
            }
            Map<String, Object> made = new LinkedHashMap<>();
            made.put("ok", true);
            made.put("nsr", punch.get("nsr"));
            made.put("recordId", punch.get("id"));
            made.put("punchedAt", punch.get("punchedAt"));
            made.put("direction", punch.get("direction"));
            send(ex, 201, made);
            return;
        }
        // The bench: a pick adds its item (sku, order) to the session's items.
        if (path.matches("/api/expedition/wave-pick/session/[^/]+/pick") && method.equals("POST") && documents.get("/api/expedition/wave-pick/session") instanceof Map) {
            Map<String, Object> bench = asMap(documents.get("/api/expedition/wave-pick/session"));
            if (bench.get("items") instanceof List && parts[5].equals(String.valueOf(asMap(bench.get("session")).get("id")))) {
                ((List<Object>) bench.get("items")).add(normalize(asMap(body)));
                send(ex, 200, bench);
                return;
            }
        }
        // Finance: a title settled in the ERP leaves the titles awaiting it; an undone match returns its entry
        // to the reconciliation inbox (FinanceDocuments).
        if (path.matches("/api/finance/matches/[^/]+/(baixa-no-erp|unmatch)") && method.equals("POST") && documents.get("/api/finance/matches/baixa-no-erp/pendentes") instanceof Map) {
            Map<String, Object> done = FinanceDocuments.settle(asMap(documents.get("/api/finance/matches/baixa-no-erp/pendentes")), parts[4], parts[5],
                asMap(documents.get("/api/finance/reconciliation/inbox")));
            if (done != null) {
                send(ex, 200, done);
                return;
            }
        }
        // An order's sheet shows the status that its platform's list holds for it.
        if (path.matches("/api/orders/[^/]+/ficha") && method.equals("GET") && documents.get(path) instanceof Map) {
            Map<String, Object> dados = asMap(asMap(asMap(asMap(documents.get(path)).get("secoes")).get("detalhe")).get("dados"));
            for (String held : paths()) {
                if (!held.matches("/api/ecommerce/[^/]+/orders") || records(held) == null) continue;
                for (Map<String, Object> order : records(held)) {
                    if (!parts[3].equals(order.get("externalOrderId"))) continue;
                    if (order.containsKey("orderStatus")) dados.put("orderStatus", order.get("orderStatus"));
                }
            }
        }
        // An action below a record that a rule knows changes that record as its name says (RecordActions).
        Map<String, Object> acted = RecordActions.apply(this, method, path, asMap(body));
        if (acted != null) {
            send(ex, 200, acted);
            return;
        }
        int cut = path.lastIndexOf('/');
        String parent = path.substring(0, cut);
        // A quick labor entry, or a downtime started (stamped so), posted to a work order joins that order's
        // labor or downtimes list.
        if (path.matches("/api/production/work-orders/[^/]+/(labor/quick|downtimes/start)") && method.equals("POST")) {
            Map<String, Object> made = create(parent, asMap(body));
            if (path.endsWith("/start")) made.put("startedAt", now());
            send(ex, 201, made);
            return;
        }
        Map<String, Object> record = get(parent, path.substring(cut + 1));
        // Joining a call answers the token for its room.
        if (path.startsWith("/api/internal-calls/") && path.endsWith("/join") && method.equals("POST")) {
            Map<String, Object> call = get("/api/internal-calls", parent.substring(parent.lastIndexOf('/') + 1));
            if (call != null) {
                send(ex, 200, callToken(call));
                return;
            }
        }
        // Receiving: a receipt's detail is the receipt as its gr, with its items; the access-key search
        // finds the receipt that holds the key; the ERP's goods-receipt paths change the same receipt (a
        // transition sets the status it asks for, verify marks it verified).
        if (path.equals("/api/wms/receiving/match-key") && method.equals("POST")) {
            Object key = asMap(body).get("accessKey");
            Map<String, Object> match = new LinkedHashMap<>();
            match.put("found", false);
            for (Map<String, Object> r : list("/api/wms/receiving", new LinkedHashMap<>())) {
                if (key != null && key.equals(r.get("accessKey"))) {
                    match.put("found", true);
                    match.put("goodsReceiptId", r.get("id"));
                    match.put("status", r.get("status"));
                    match.put("receiptNumber", r.get("receiptNumber"));
                    match.put("accessKey", key);
                }
            }
            send(ex, 200, match);
            return;
        }
        if (record != null && parent.equals("/api/wms/receiving") && method.equals("GET")) {
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("gr", record);
            detail.put("items", record.getOrDefault("items", new ArrayList<>()));
            send(ex, 200, detail);
            return;
        }
        if (path.startsWith("/api/erp/purchases/goods-receipts/") && method.equals("PATCH")) {
            String[] seg = path.split("/");
            Map<String, Object> gr = seg.length == 7 ? get("/api/wms/receiving", seg[5]) : null;
            if (gr != null && seg[6].equals("transition")) {
                gr.put("status", asMap(body).get("status"));
                send(ex, 200, gr);
                return;
            }
            if (gr != null && seg[6].equals("verify")) {
                gr.put("status", "verified");
                gr.put("verifiedAt", now());
                send(ex, 200, java.util.Collections.singletonMap("ok", true));
                return;
            }
        }
        // A call's detail is the call with the people in it.
        if (record != null && parent.equals("/api/internal-calls") && method.equals("GET")) {
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("call", record);
            detail.put("participants", list(path + "/participants", new LinkedHashMap<>()));
            send(ex, 200, detail);
            return;
        }
        if (record != null) {
            switch (method) {
                case "GET": send(ex, 200, record); return;
                case "PUT": case "PATCH": case "POST": Object id = record.get("id"); merge(record, asMap(body)); record.put("id", id); send(ex, 200, record); return;
                case "DELETE": records(parent).remove(record); send(ex, 200, record); return;
                default: send(ex, 405, error("Método não aceito: " + method)); return;
            }
        }
        // An action below a record (…/{id}/verb) also updates that record.
        int cut2 = parent.lastIndexOf('/');
        Map<String, Object> owner = cut2 > 0 ? get(parent.substring(0, cut2), parent.substring(cut2 + 1)) : null;
        switch (method) {
            case "GET":
                if (documents.containsKey(path)) send(ex, 200, documents.get(path));
                else send(ex, 200, list(path, query(ex)));
                return;
            case "POST":
                // A record that holds a list under the posted name (…/{id}/steps) gets the new record in it.
                String verb = path.substring(cut + 1);
                if (owner != null && owner.get(verb) instanceof List && body instanceof Map) {
                    Map<String, Object> item = create(path, asMap(body));
                    ((List<Object>) owner.get(verb)).add(item);
                    send(ex, 201, item);
                    return;
                }
                if (owner != null && body instanceof Map) owner.putAll(asMap(body));
                Object made = body instanceof Map ? create(path, asMap(body)) : body;
                // An action below a record answers that record as it now stands, under what the action
                // made (its id first): …/{id}/accept answers the match, …/{id}/enrollments the enrollment.
                if (owner != null && (made == null || made instanceof Map)) {
                    Map<String, Object> answer = new LinkedHashMap<>(owner);
                    if (made != null) answer.putAll((Map<String, Object>) made);
                    made = answer;
                }
                send(ex, 201, made);
                return;
            case "PUT": case "PATCH":
                // A PATCH below a record (…/{id}/status) changes that record and answers it.
                if (owner != null && method.equals("PATCH") && body instanceof Map) {
                    owner.putAll(asMap(body));
                    send(ex, 200, owner);
                    return;
                }
                // A PUT there changes that record too, and is kept as the document at its path.
                if (owner != null && body instanceof Map) owner.putAll(asMap(body));
                Object doc = documents.get(path);
                // Like a record's, a document's update merges into it, nested objects too.
                if (doc instanceof Map && body instanceof Map) merge((Map<String, Object>) doc, asMap(body));
                else documents.put(path, body == null ? new LinkedHashMap<>() : body);
                send(ex, 200, documents.get(path));
                return;
            case "DELETE":
                documents.remove(path);
                collections.remove(path);
                send(ex, 200, new LinkedHashMap<>());
                return;
            default:
                send(ex, 405, error("Método não aceito: " + method));
        }
    }

    private Map<String, Object> callToken(Map<String, Object> call) {
        Map<String, Object> token = new LinkedHashMap<>();
        token.put("callId", call.get("id"));
        token.put("roomName", "call-" + call.get("id"));
        token.put("livekitUrl", url());
        token.put("token", "stub-" + call.get("id"));
        token.put("recordingEnabled", Boolean.TRUE.equals(call.get("recordingEnabled")));
        return token;
    }

    private synchronized Map<String, Object> create(String collection, Map<String, Object> body) {
        Map<String, Object> record = normalize(body);
        if (record.get("id") == null) record.put("id", nextId.getAndIncrement());
        // Like a real server, a new record gets the time it was made.
        record.putIfAbsent("createdAt", now());
        // An incoming webhook gets from the server the key of its public address.
        if (collection.equals("/api/incoming-webhooks")) record.putIfAbsent("webhookKey", UUID.randomUUID().toString());
        // A new cycle count gets from the server its number.
        if (collection.equals("/api/wms/cycle-counts")) record.putIfAbsent("countNumber", "CC-" + record.get("id"));
        // A record posted to a path whose document holds the records (an envelope) joins that list.
        List<Map<String, Object>> target = records(collection);
        (target != null ? target : collections.computeIfAbsent(collection, k -> new ArrayList<>())).add(record);
        return record;
    }

    /** The time now as the app's server writes it, to the millisecond (the app reads no finer): the stand-in stamps every time so. */
    static String now() {
        return java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.MILLIS).toString();
    }

    /** The paths of the collections and documents held. */
    java.util.Set<String> paths() {
        java.util.Set<String> held = new java.util.HashSet<>(collections.keySet());
        held.addAll(documents.keySet());
        return held;
    }

    Map<String, Object> get(String collection, String id) {
        List<Map<String, Object>> records = records(collection);
        if (records == null) return null;
        for (Map<String, Object> r : records) if (id.equals(String.valueOf(r.get("id")))) return r;
        return null;
    }

    /** The document stored at a path, or null. */
    Object document(String path) {
        return documents.get(path);
    }

    /** The records at a collection path: its own, or the first list of records with ids (or one record) in the document stored there. */
    @SuppressWarnings("unchecked")
    List<Map<String, Object>> records(String collection) {
        if (collections.containsKey(collection) || !(documents.get(collection) instanceof Map)) return collections.get(collection);
        for (Object v : ((Map<String, Object>) documents.get(collection)).values()) {
            if (v instanceof List && !((List<?>) v).isEmpty() && ((List<?>) v).get(0) instanceof Map && ((Map<?, ?>) ((List<?>) v).get(0)).containsKey("id")) return (List<Map<String, Object>>) v;
        }
        for (Object v : ((Map<String, Object>) documents.get(collection)).values()) {
            if (v instanceof Map && ((Map<?, ?>) v).containsKey("id")) return new ArrayList<>(List.of((Map<String, Object>) v));
        }
        return null;
    }

    private List<Map<String, Object>> list(String collection, Map<String, String> filters) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : collections.getOrDefault(collection, new ArrayList<>())) {
            boolean keep = true;
            for (Map.Entry<String, String> f : filters.entrySet()) {
                if (r.containsKey(f.getKey()) && !f.getValue().equals(String.valueOf(r.get(f.getKey())))) keep = false;
            }
            if (keep) out.add(r);
        }
        return out;
    }

    private Map<String, Object> session(HttpExchange ex) {
        String sid = sid(ex);
        // A paired device signs its requests (x-boom-aparelho ...) instead of holding a session; the
        // stand-in takes the device at its word and checks no signature.
        String device = ex.getRequestHeaders().getFirst("x-boom-aparelho");
        if (sid == null && device != null) return java.util.Collections.singletonMap("aparelhoId", device);
        return sid == null ? null : sessions.get(sid);
    }

    private static String sid(HttpExchange ex) {
        for (String header : ex.getRequestHeaders().getOrDefault("Cookie", new ArrayList<>())) {
            for (String part : header.split(";")) {
                String p = part.trim();
                if (p.startsWith("connect.sid=")) return p.substring("connect.sid=".length());
            }
        }
        return null;
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> q = new LinkedHashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) q.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private static Object readBody(HttpExchange ex) throws IOException {
        byte[] bytes = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (bytes.length > 0 && type != null && type.startsWith("multipart/form-data")) return form(bytes, type);
        if (bytes.length == 0 || (type != null && !type.contains("json"))) return null;
        return normalizeValue(JSON.fromJson(new String(bytes, StandardCharsets.UTF_8)));
    }

    /** A multipart form as a record: each text field by its name, a file as its name, type and size. */
    private static Map<String, Object> form(byte[] bytes, String type) {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + "boundary=".length()).replace("\"", "");
        String raw = new String(bytes, StandardCharsets.ISO_8859_1);
        Map<String, Object> record = new LinkedHashMap<>();
        for (String part : raw.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String content = part.substring(split + 4).replaceAll("\r\n$", "");
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (file.find()) {
                Map<String, Object> f = new LinkedHashMap<>();
                f.put("fileName", file.group(1));
                java.util.regex.Matcher ct = java.util.regex.Pattern.compile("(?i)Content-Type: *([^\r\n]+)").matcher(head);
                if (ct.find()) f.put("contentType", ct.group(1).trim());
                f.put("size", (long) content.length());
                record.put(name.group(1), f);
            } else {
                record.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return record;
    }

    private static void send(HttpExchange ex, int status, Object body) throws IOException {
        byte[] out = JSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static Map<String, Object> error(String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("message", message);
        return m;
    }

    /**
     * Puts each value of from into into; where both hold an object under a key, merges those, and where
     * both hold lists of the same length (a cycle count's counted items), merges them item by item, in order.
     */
    @SuppressWarnings("unchecked")
    private static void merge(Map<String, Object> into, Map<String, Object> from) {
        for (Map.Entry<String, Object> e : from.entrySet()) {
            Object old = into.get(e.getKey());
            if (old instanceof Map && e.getValue() instanceof Map) merge((Map<String, Object>) old, (Map<String, Object>) e.getValue());
            else if (old instanceof List && e.getValue() instanceof List && ((List<?>) old).size() == ((List<?>) e.getValue()).size()) {
                List<Object> mine = (List<Object>) old, theirs = (List<Object>) e.getValue();
                for (int i = 0; i < mine.size(); i++) {
                    if (mine.get(i) instanceof Map && theirs.get(i) instanceof Map) merge((Map<String, Object>) mine.get(i), (Map<String, Object>) theirs.get(i));
                    else mine.set(i, theirs.get(i));
                }
            }
            else into.put(e.getKey(), e.getValue());
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> asMap(Object body) {
        return body instanceof Map ? (Map<String, Object>) body : new LinkedHashMap<>();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> normalize(Map<String, Object> m) {
        return (Map<String, Object>) normalizeValue(m);
    }

    /** Whole numbers read as doubles go back out as whole numbers (ids as 7, not 7.0). */
    @SuppressWarnings("unchecked")
    private static Object normalizeValue(Object v) {
        if (v instanceof Double && (Double) v == Math.rint((Double) v) && Math.abs((Double) v) < 1e15) return ((Double) v).longValue();
        if (v instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) v).entrySet()) out.put(e.getKey(), normalizeValue(e.getValue()));
            return out;
        }
        if (v instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object o : (List<Object>) v) out.add(normalizeValue(o));
            return out;
        }
        return v;
    }

    private static String trim(String path) {
        return path.length() > 1 && path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
    }

    /** java ... app.albetro.stubserver.StubServer [--port N] [--seed FILE] */
    public static void main(String[] args) throws IOException {
        int port = 8080;
        StubServer s = new StubServer();
        for (int i = 0; i + 1 < args.length; i += 2) {
            if (args[i].equals("--port")) port = Integer.parseInt(args[i + 1]);
            if (args[i].equals("--seed")) s.loadSeed(args[i + 1]);
        }
        s.start(port);
        System.out.println("Stub server on " + s.url());
    }
}
