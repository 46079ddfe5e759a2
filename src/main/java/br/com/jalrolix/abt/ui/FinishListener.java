package br.com.jalrolix.abt.ui;

/**
 * Called by SplashFragment once its delay ends, and only if it was set.
 */
public interface FinishListener {
    /**
     * When the splash is finished, trigger this event.
     */
    void onFinished();
}
