/*
 * Exposes the PushDefaultsCompanion singleton as the interface constant Companion.
 */
package app.albetro.chat;

public interface PushDefaults {
    PushDefaultsCompanion Companion = PushDefaultsCompanion.INSTANCE;
}
