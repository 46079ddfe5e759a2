/*
 * Empty generic interface that Response implements as a shared marker type.
 */
package br.com.jalrolix.abt.json;

public interface ResponseContract<T> {
}
