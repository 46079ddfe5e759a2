package br.com.jalrolix.abt.ui;

/**
 * Callbacks for the parent of {@link RegisterFragment}.
 */
public interface RegisterListener {
    void onConfirm();

    void onCancel();
}
