package br.com.jalrolix.abt.ui;

/**
 * Single-method callback interface for a refresh action.
 */
public interface RefreshListener {
    void onRefresh();
}
