/*
 * Task posted by SplashFragment after its delay; it reports the end of the splash to the finish
 * listener, if one is set.
 */
package br.com.jalrolix.abt.ui;

class SplashDelayRunnable implements Runnable {


    final SplashFragment fragment;

    SplashDelayRunnable(SplashFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Delayed Task
        if (this.fragment.finishListener != null) {
            this.fragment.finishListener.onFinished();
        }
    }
}
