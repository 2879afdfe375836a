/*
 * Stateless ProductState shared through INSTANCE; it defines no equals, so comparisons are by
 * identity.
 */
package app.albetro.ui6;

public final class NoChoice implements ProductState {
    public static final NoChoice INSTANCE = new NoChoice();
}
