/*
 * Result handler with two outcomes: OnSuccess gets the value, and OnFailure gets a message and a
 * numeric code.
 */
package br.com.jalrolix.abt.model;

public interface Callback<T> {

    void OnSuccess(T response);
    void OnFailure(String message, int code);

}
