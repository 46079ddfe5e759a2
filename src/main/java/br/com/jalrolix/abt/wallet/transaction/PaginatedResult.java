/*
 * Pairs an integer id with a Pagination object. The pagination field is null until setPagination
 * runs, and the getter returns that same instance.
 */
package br.com.jalrolix.abt.wallet.transaction;

public class PaginatedResult{
    private int id;
    private Pagination pagination;

    public int getId() {
        return id;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }
}
