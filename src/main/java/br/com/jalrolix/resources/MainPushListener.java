/*
 * PushListener implementation that holds a MainActivity reference and adds no behavior of its own.
 */
package br.com.jalrolix.resources;

import br.com.jalrolix.abt.pushNotification.PushListener;

class MainPushListener implements PushListener {
    final MainActivity activity;

    MainPushListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
