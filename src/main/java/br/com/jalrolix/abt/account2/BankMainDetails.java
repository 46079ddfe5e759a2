/*
 * Pairs a bnk_desc text with an int bnk_main value; both are plain fields with no checks, and
 * bnk_main reads 0 until set.
 */
package br.com.jalrolix.abt.account2;

public class BankMainDetails {

    private String bnk_desc;
    private int bnk_main;

    public String getBnk_desc() {
        return bnk_desc;
    }

    public int getBnk_main() {
        return bnk_main;
    }

    public void setBnk_desc(String bnk_desc) {
        this.bnk_desc = bnk_desc;
    }

    public void setBnk_main(int bnk_main) {
        this.bnk_main = bnk_main;
    }
}
