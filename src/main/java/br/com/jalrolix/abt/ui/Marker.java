/*
 * Empty interface with no methods; implementing it adds no behavior.
 */
package br.com.jalrolix.abt.ui;

public interface Marker {
}
