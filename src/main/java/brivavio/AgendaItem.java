/*
 * Contract for entries exposing a label string and an Instant.
 */
package brivavio;

import java.time.Instant;

public interface AgendaItem {
    String getRotulo();

    Instant getInstante();
}
