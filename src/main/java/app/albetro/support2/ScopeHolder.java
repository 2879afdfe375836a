package app.albetro.support2;

/**
 * The parent of accessibility's ScopeHolderBaseA–G, which no file declared; written from those
 * classes, which extend it and ask nothing of it.
 */
public abstract class ScopeHolder {
}
