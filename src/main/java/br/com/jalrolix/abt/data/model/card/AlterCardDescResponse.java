package br.com.jalrolix.abt.data.model.card;

/**
 * Answer to a card description change: whether the server changed it.
 */
public class AlterCardDescResponse {
    private boolean result;

    public boolean getResult() {
        return result;
    }
}
