/*
 * Checked exception type with no fields and only the default constructor.
 */
package app.albetro.chat;

public final class FailureException extends Exception {}
