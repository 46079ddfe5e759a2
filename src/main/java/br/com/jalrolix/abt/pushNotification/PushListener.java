/*
 * Declares no methods, so implementing it adds no members to a class.
 */
package br.com.jalrolix.abt.pushNotification;

public interface PushListener {
}
