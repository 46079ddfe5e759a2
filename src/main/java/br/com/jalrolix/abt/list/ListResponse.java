/*
 * List form of the Gson response envelope, where result is an ArrayList of T. Only date, exception
 * and result have getters, and getResult returns null when the JSON has no result key.
 */
package br.com.jalrolix.abt.list;

import java.util.ArrayList;
import java.util.Date;

import br.com.jalrolix.abt.wallet.transaction.Pagination;

public class ListResponse<T> implements ListResponseHolder<T> {

    private Date date;
    private String errors;
    private String exception;
    private int statusCode;
    private int type;
    private ArrayList<T> result;
    private Pagination pagination;

    public Date getDate() {
        return date;
    }

    public String getException() {
        return this.exception;
    }

    public ArrayList<T> getResult() {
        return this.result;
    }
}
