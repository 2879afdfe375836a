/*
 * The interface constant errors, implicitly static and final, refers to GenerationErrors.INSTANCE.
 */
package generation;

public interface PhoneUiDefaults {
    public static final GenerationErrors errors = GenerationErrors.INSTANCE;
}
