/*
 * Holds a mutable count and an enabled flag. Neither field has any access control.
 */
package app.albetro.realtime;

public final class SyncState {
    public int count;
    public boolean enabled;
}
