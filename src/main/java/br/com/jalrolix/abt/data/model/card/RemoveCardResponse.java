package br.com.jalrolix.abt.data.model.card;

/**
 * Answer to a card removal: whether the server removed it.
 */
public class RemoveCardResponse {
    private boolean result;

    public boolean isResult() {
        return result;
    }
}
