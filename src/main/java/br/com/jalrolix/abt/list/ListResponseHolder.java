/*
 * Empty generic interface that ListResponse implements as a marker type.
 */
package br.com.jalrolix.abt.list;

public interface ListResponseHolder<T> {}
