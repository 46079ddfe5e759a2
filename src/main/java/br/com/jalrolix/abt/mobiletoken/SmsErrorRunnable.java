package br.com.jalrolix.abt.mobiletoken;

/**
 * Runs on the UI thread when TicketGenerator is not ready. The send button stays disabled.
 */
class SmsErrorRunnable implements Runnable {
    final TokenInitRunnable outer;

    SmsErrorRunnable(TokenInitRunnable outer) {
        this.outer = outer;
    }

    /**
     * Exception caso no Geerador de token da Abt de algo errado.
     */
    @Override
    public void run() {
        outer.outer.sendButton.setEnabled(false);
        outer.outer.mainMenuHandler.hideLoading();
    }
}
