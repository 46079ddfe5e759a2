/*
 * Empty generic interface that ListResponseParser implements as a marker type.
 */
package br.com.jalrolix.abt.list;

public interface ListResponseContract<T> {}
