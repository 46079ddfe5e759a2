/*
 * Advances a progress bar from a starting value to 100 on a background thread, then shows a done
 * message and calls the PaymentView's showCheckout. Each UI change is posted to the activity's UI
 * thread through ConfirmMessageRunnable and ProgressUpdateRunnable, which read the package-private
 * fields directly.
 */
package br.com.jalrolix.resources;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.ProgressBar;
import android.widget.TextView;

import br.com.jalrolix.abt.ui.PaymentView;

/**
 * Class that implements an async task, using an internal runnable
 * to handle the progressbar, and allowing operations to come after
 * the bar is filled up, thanks to the AsyncTask onPostExecute.
 */

public class EmailConfirmTask extends AsyncTask<Integer, Void, Integer> {

    ProgressBar progressBar;
    int progress;
    TextView messageView;
    private Activity activity;
    private PaymentView callback;
    Context context;

    public EmailConfirmTask(ProgressBar progressBar, int progress, TextView messageView, Activity parentActivity, PaymentView listener, Context parentContext) {
        this.progressBar = progressBar;
        this.progress = progress;
        this.messageView = messageView;
        this.activity = parentActivity;
        this.callback = listener;
        this.context = parentContext;
    }

    @Override
    protected Integer doInBackground(Integer... integers) {
        // Each step sleeps 30 ms and adds 2. From 0 that is 50 steps, about 1.5 s of sleep, ending
        // at exactly 100, while an odd start such as 1 ends at 101. The message is posted on every
        // step whose value is 80 or more at the top of the loop.
        while (progress< 100) {
            if (progress >= 80) {
                activity.runOnUiThread(new ConfirmMessageRunnable(this));
            }
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            progress= progress+2;
            activity.runOnUiThread(new ProgressUpdateRunnable(this));
        }
        return progress;
    }

    @Override
    protected void onPostExecute(Integer result) {
        super.onPostExecute(result);
        progressBar.setProgress(progress);
        messageView.setText(context.getResources().getString(StringResourceIds.confirm_email_loading_done));
        callback.showCheckout();


    }


}
