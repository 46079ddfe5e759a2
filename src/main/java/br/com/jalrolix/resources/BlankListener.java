/*
 * Marker implementation that holds a MainActivity reference and adds no behavior of its own.
 */
package br.com.jalrolix.resources;

import br.com.jalrolix.abt.ui.Marker;

class BlankListener implements Marker {
    final MainActivity activity;

    BlankListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
