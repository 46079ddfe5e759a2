/*
 * Splash screen that shows the build version code, asks Firebase for the push token and, after a
 * configurable delay, tells its FinishListener that the splash is over. The token lookup and the
 * delay run independently, so the finish event does not wait for the token to be stored.
 * setDelayMillis only takes effect if called before onViewCreated, while the finish listener is
 * read when the delayed task runs.
 */
package br.com.jalrolix.abt.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.iid.FirebaseInstanceId;

import br.com.jalrolix.resources.R;

public class SplashFragment extends Fragment {

    FinishListener finishListener;
    Context context;
    /**
     * Zero unless setDelayMillis is called, in which case the finish task is posted with no delay.
     */
    private long delayMillis;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle supervisingBundle) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.splash_screen, container, false);

        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            TextView buildTag = view.findViewById(R.id.buildTag);
            buildTag.setText(
                    context.getResources().getString(R.string.build_version) +
                            String.valueOf(pInfo.versionCode));

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }



        return view;
    }

    public void setDelayMillis(long delayMillis) {
        this.delayMillis = delayMillis;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.context = context;
    }

    @Override
    public void onViewCreated(View view, Bundle supervisingBundle) {
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new PushTokenListener(this));

        // Handler created on the thread running onViewCreated, the main thread, so onFinished is
        // called there; each view creation posts its own task.
        Handler delayHandler = new Handler();
        delayHandler.postDelayed(new SplashDelayRunnable(this), this.delayMillis);
    }

    public void setFinishListener(FinishListener listener) {
        this.finishListener = listener;
    }
}
