/*
 * Static table pairing each message status name with an integer. Statuses that advance go from 0
 * to 5, and failure-like states are negative.
 */
package app.albetro.chat;

// Código numérico de cada status de mensagem.
public abstract class MessageStatusCodes {
    /**
     * There are eleven pairs. awaiting_connection and retrying share code 1, so a code cannot be
     * mapped back to a single name.
     */
    public static final Object statusCodes = g7.z_2.h(new f7.k_2[] {new f7.k_2("pending", Integer.valueOf(0)), new f7.k_2("awaiting_connection", Integer.valueOf(1)), new f7.k_2("retrying", Integer.valueOf(1)), new f7.k_2("sent", Integer.valueOf(2)), new f7.k_2("delivered", Integer.valueOf(3)), new f7.k_2("read", Integer.valueOf(4)), new f7.k_2("played", Integer.valueOf(5)), new f7.k_2("failed", Integer.valueOf(-1)), new f7.k_2("held", Integer.valueOf(-2)), new f7.k_2("rejected", Integer.valueOf(-3)), new f7.k_2("expired", Integer.valueOf(-4))});
}
