/*
 * Read-only update description: a version code, a URL, a forced flag and notes, each exposed only
 * through a getter.
 */
package app.update.model;

public class UpdateInfo {
    private int versionCode;
    private String url;
    private boolean forced;
    private String notes;

    public int getVersionCode() {
        return versionCode;
    }

    public String getUrl() {
        return url;
    }

    public String getNotes() {
        return notes;
    }

    public boolean isForced() {
        return forced;
    }
}
