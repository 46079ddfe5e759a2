package br.com.jalrolix.abt.wallet.transaction;

/**
 * The "pagination" JSON object: the 1-based page asked for or answered, the page size sent and
 * the page count the server answers.
 */
public class Pagination {
    private int page;
    private int itemsPerPage;
    private int totalPages;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setItemsPerPage(int itemsPerPage) {
        this.itemsPerPage = itemsPerPage;
    }

    public int getTotalPages() {
        return totalPages;
    }
}
