/*
 * Declares no fields or methods, so an instance carries no data at all.
 */
package br.com.jalrolix.abt.data.model.card;

public class EmptyModel {
}
