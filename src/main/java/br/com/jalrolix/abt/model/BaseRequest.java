/*
 * Empty base class that request and result types extend to share one common type.
 */
package br.com.jalrolix.abt.model;

public class BaseRequest {
}
