/*
 * Adds nothing to CardDescription, so it has only the inherited description, number and user id.
 */
package br.com.jalrolix.abt.data.model.card;

public class TransportCardDetail extends CardDescription {
}
