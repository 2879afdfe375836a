package app.albetro.stubserver;

// Stands in for the server's notification socket (ws://<base>/ws/notifications), which the app's
// app.realtime.NotificationSocket opens at the address of the API. The stand-in's port is a front:
// a connection whose first request asks for /ws/notifications goes to a WebSocket server
// (Java-WebSocket, on a loopback port of its own), every other one, byte for byte, to the REST
// server. The socket says "connected", answers IDENTIFY, and sends the sockets of an organization
// what happens in the stand-in under a session of it: a message posted to a chat (new_message), a
// chat read by its read receipt (messages_read_upto), a kitchen order's status changed (cozinha_pedido),
// a deal moved to another column (deal_moved).

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.channels.ServerSocketChannel;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class NotificationSockets extends WebSocketServer {

    private static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class);

    private final StubServer data;
    private final ServerSocket front;
    private final int restPort;

    /** Opens the front on [port] (0 picks a free one) before the REST server on [restPort]. */
    NotificationSockets(StubServer data, int port, int restPort) throws IOException {
        super(ServerSocketChannel.open().bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0)));
        this.data = data;
        this.restPort = restPort;
        front = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        setDaemon(true);
        start();
        Thread accept = new Thread(this::accept, "stub-front");
        accept.setDaemon(true);
        accept.start();
    }

    int port() {
        return front.getLocalPort();
    }

    void close() {
        try {
            front.close();
            stop();
        } catch (IOException | InterruptedException ignored) {
            // Stopping anyway.
        }
    }

    private void accept() {
        while (!front.isClosed()) {
            try {
                Socket client = front.accept();
                Thread t = new Thread(() -> route(client), "stub-front-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException closed) {
                return;
            }
        }
    }

    /** Reads the request line, connects to the server that serves it and pipes the two ways. */
    private void route(Socket client) {
        try (Socket c = client) {
            InputStream in = c.getInputStream();
            java.io.ByteArrayOutputStream head = new java.io.ByteArrayOutputStream();
            for (int b = in.read(); b >= 0; b = in.read()) {
                head.write(b);
                if (b == '\n') break;
            }
            boolean socket = head.toString("ISO-8859-1").matches("(?s)GET /+ws/notifications[ ?].*");
            try (Socket server = new Socket(InetAddress.getLoopbackAddress(), socket ? getPort() : restPort)) {
                server.getOutputStream().write(head.toByteArray());
                Thread back = new Thread(() -> pipe(server, c), "stub-front-back");
                back.setDaemon(true);
                back.start();
                pipe(c, server);
                back.join();
            }
        } catch (IOException | InterruptedException ignored) {
            // The client or the server went away: the connection ends.
        }
    }

    private static void pipe(Socket from, Socket to) {
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            byte[] buf = new byte[8192];
            for (int n = in.read(buf); n >= 0; n = in.read(buf)) {
                out.write(buf, 0, n);
                out.flush();
            }
            to.shutdownOutput();
        } catch (IOException ignored) {
            // One side closed: the other learns it from its own read.
        }
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        conn.send("{\"type\":\"connected\"}");
    }

    /** IDENTIFY ties the socket to an organization that has an account here; IDENTIFIED says whether it did. */
    @Override
    public void onMessage(WebSocket conn, String message) {
        Object parsed;
        try {
            parsed = JSON.fromJson(message);
        } catch (IOException | RuntimeException malformed) {
            return;
        }
        if (!(parsed instanceof Map) || !"IDENTIFY".equals(((Map<?, ?>) parsed).get("type"))) return;
        Object org = ((Map<?, ?>) parsed).get("organizationId");
        String id = org instanceof Number ? String.valueOf(((Number) org).longValue()) : null;
        boolean known = id != null && data.organizations().contains(id);
        conn.setAttachment(known ? id : null);
        conn.send("{\"type\":\"IDENTIFIED\",\"success\":" + known + "}");
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
    }

    @Override
    public void onStart() {
    }

    /**
     * What a request will have done, told once it is done: reads now what the change overwrites (a
     * deal's column), and the returned step, run after the request, sends the event to the sockets of
     * the session's organization.
     */
    @SuppressWarnings("unchecked")
    Runnable notice(String method, String path, Object body, Map<String, Object> session) {
        Object org = session == null ? null : session.get("organizationId");
        if (org == null) return () -> { };
        String[] seg = path.split("/");
        Map<String, Object> event = new LinkedHashMap<>();
        if (method.equals("POST") && path.matches("/api/chats/[^/]+/messages")) {
            return () -> {
                Map<String, Object> message;
                synchronized (data) {
                    List<Map<String, Object>> held = data.records(path);
                    if (held == null || held.isEmpty()) return;
                    message = new LinkedHashMap<>(held.get(held.size() - 1));
                    message.put("chatId", Long.parseLong(seg[3]));
                    message.putIfAbsent("timestamp", message.get("createdAt"));
                    // The conversation shows it as its last message, unread while it came from the contact.
                    Map<String, Object> chat = data.get("/api/conversations/unified", seg[3]);
                    if (chat != null) {
                        chat.put("lastMessage", message.get("text"));
                        chat.put("lastMessageTime", message.get("timestamp"));
                        if (!Boolean.TRUE.equals(message.get("isSent"))) chat.put("unreadCount", ((Number) chat.getOrDefault("unreadCount", 0)).longValue() + 1);
                    }
                }
                event.put("type", "new_message");
                event.put("message", message);
                send(org, event);
            };
        }
        if (method.equals("POST") && path.matches("/api/chats/[^/]+/read-receipt")) {
            // Read up to the message the receipt names, by the session's user (its id, or its e-mail
            // where the account has none).
            Map<String, Object> read = new LinkedHashMap<>();
            read.put("chatId", Long.parseLong(seg[3]));
            read.put("upToMessageId", body instanceof Map ? ((Map<?, ?>) body).get("messageId") : null);
            read.put("readerUserId", String.valueOf(session.containsKey("id") ? session.get("id") : session.get("email")));
            read.put("status", "read");
            event.put("type", "messages_read_upto");
            event.put("data", read);
            return () -> send(org, event);
        }
        if (method.equals("POST") && path.matches("/api/cozinha/pedidos/[^/]+/(gesto|cancelar)")) {
            return () -> {
                Map<String, Object> moved = new LinkedHashMap<>();
                synchronized (data) {
                    Map<String, Object> order = data.get("/api/cozinha/pedidos", seg[4]);
                    if (order == null) return;
                    moved.put("pedidoId", order.get("id"));
                    moved.put("status", order.get("status"));
                }
                event.put("type", "cozinha_pedido");
                event.put("data", moved);
                send(org, event);
            };
        }
        if (method.equals("PATCH") && path.matches("/api/deals/[^/]+/move")) {
            Map<String, Object> deal;
            Object from;
            synchronized (data) {
                deal = data.get("/api/deals", seg[3]);
                from = deal == null ? null : deal.get("columnId");
            }
            return () -> {
                Map<String, Object> moved = new LinkedHashMap<>();
                synchronized (data) {
                    if (deal == null || java.util.Objects.equals(from, deal.get("columnId"))) return;
                    moved.put("dealId", deal.get("id"));
                    moved.put("fromColumnId", from);
                    moved.put("toColumnId", deal.get("columnId"));
                }
                event.put("type", "deal_moved");
                event.put("data", moved);
                send(org, event);
            };
        }
        return () -> { };
    }

    private void send(Object org, Map<String, Object> event) {
        String text = JSON.toJson(event);
        for (WebSocket conn : getConnections()) {
            if (String.valueOf(org).equals(conn.getAttachment()) && conn.isOpen()) conn.send(text);
        }
    }
}
