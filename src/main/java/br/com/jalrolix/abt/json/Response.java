/*
 * Generic JSON envelope filled by Gson, where result holds the payload of type T. The date,
 * status, type and pagination fields are parsed but have no getters.
 */
package br.com.jalrolix.abt.json;

import java.util.Date;

import br.com.jalrolix.abt.wallet.transaction.Pagination;

public class Response<T> implements ResponseContract<T> {

    private Date date;
    private String errors;
    private String exception;
    private int statusCode;
    private int type;
    private T result;
    private Pagination pagination;

    public String getException() {
        return this.exception;
    }

    public T getResult() {
        return this.result;
    }
}
