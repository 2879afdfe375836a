package app.checklist.ui;

/** Opção com rótulo legível. */
public interface Labeled {
    /**
     * The readable text shown for an option. This is the interface's only contract.
     */
    String getLabel();
}
