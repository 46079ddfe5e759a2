package br.com.jalrolix.abt.data.model.token;

/**
 * Holds a single flag saying whether a token was updated, which reads false until
 * setTokenWasUpdated(true) is called.
 */
public class TokenState {
    private boolean tokenWasUpdated;

    public boolean isTokenWasUpdated() {
        return tokenWasUpdated;
    }

    public void setTokenWasUpdated(boolean tokenWasUpdated) {
        this.tokenWasUpdated = tokenWasUpdated;
    }
}
