/*
 * Posted by AbtApplication.handleBackPress; it clears backPressed, so the next press warns again
 * instead of exiting.
 */
package br.com.jalrolix.resources;

class BackPressResetter implements Runnable {
    final AbtApplication app;

    BackPressResetter(AbtApplication application) {
        this.app = application;
    }


    @Override
    public void run() {
        app.backPressed = false;
    }
}
