/*
 * Empty generic interface that ResponseParser implements as a marker type.
 */
package br.com.jalrolix.abt.json;

public interface ResponseHolder<T> {
}
