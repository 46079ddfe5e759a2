package app.update;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;

import app.update.model.UpdateInfo;
import br.com.jalrolix.resources.StringResourceIds;
import cz.msebera.android.httpclient.Header;

/**
 * Reads the update entry (JSON of UpdateInfo) at the url and, when it names a newer version code
 * than the current one, asks the user to update. The dialog's button opens the entry's url; a
 * forced update cannot be dismissed without it.
 */
public class UpdateChecker {
    private Context context;
    private int currentVersion;
    private String url;

    public UpdateChecker(Context context) {
        this.context = context;
    }

    public void setCurrentVersion(int currentVersion) {
        this.currentVersion = currentVersion;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Asynchronous; a failed request or an unreadable entry shows nothing.
     */
    public void checkForUpdate() {
        new AsyncHttpClient().get(url, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    UpdateInfo info = new Gson().fromJson(responseString, UpdateInfo.class);
                    if (info != null && info.getVersionCode() > currentVersion) {
                        showUpdate(info);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            }
        });
    }

    private void showUpdate(final UpdateInfo info) {
        String message = context.getString(StringResourceIds.dialog_update_message);
        if (info.getNotes() != null && !info.getNotes().isEmpty()) {
            message += "\n\n" + info.getNotes();
        }
        new AlertDialog.Builder(context)
                .setTitle(StringResourceIds.dialog_update_title)
                .setMessage(message)
                .setCancelable(!info.isForced())
                .setPositiveButton(StringResourceIds.dialog_update_positive_button, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(info.getUrl())));
                    }
                })
                .show();
    }
}
