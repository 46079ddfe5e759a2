/*
 * Runs on the UI thread, posted by EmailConfirmTask on each step once progress reaches 80, and
 * sets the task's message view to the loading-message string.
 */
package br.com.jalrolix.resources;

    class ConfirmMessageRunnable implements Runnable {
        final EmailConfirmTask task;

        ConfirmMessageRunnable(EmailConfirmTask emailConfirmTask) {
            this.task = emailConfirmTask;
        }


        @Override
        public void run() {
            task.messageView.setText(task.context.getResources().getString(StringResourceIds.confirm_email_loading_message));


        }
    }
