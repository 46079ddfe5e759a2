/*
 * Posted to the UI thread by EmailConfirmTask after each step; it copies the task's progress
 * value, as read at run time, into the bar.
 */
package br.com.jalrolix.resources;

    class ProgressUpdateRunnable implements Runnable {
        final EmailConfirmTask task;

        ProgressUpdateRunnable(EmailConfirmTask emailConfirmTask) {
            this.task = emailConfirmTask;
        }


        @Override
        public void run() {
            task.progressBar.setProgress(task.progress);

        }
    }
