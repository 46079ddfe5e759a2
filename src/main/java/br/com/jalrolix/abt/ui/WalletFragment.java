/*
 * Runs the wallet home screen: the balance, the payment QR panel, the recharge and activate
 * buttons and the tour guide overlays. onViewCreated binds the views, loads the account and shows
 * the loading panel. onStart shows loading again and runs WalletStartRunnable on a new thread. The
 * show*State methods switch between loading, QR, disabled, hotlist, blocked and purchase-running
 * panels, and several of them cancel the QR refresh thread. onStop and onDestroy detach the
 * Firebase balance listener and cancel that thread. The last balance and the FRP value are cached
 * in the CACHE_ABT_FILES preferences file.
 */
package br.com.jalrolix.abt.ui;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.firebase.iid.FirebaseInstanceId;

import java.util.ArrayList;

import br.com.jalrolix.resources.AbtApplication;
import br.com.jalrolix.resources.FlagResourceIds;
import br.com.jalrolix.resources.LayoutIds;
import br.com.jalrolix.resources.StringResourceIds;
import br.com.jalrolix.resources.StyleResourceIds;
import br.com.jalrolix.resources.ViewIds;
import br.com.jalrolix.abt.util.AccountFragment;
import br.com.jalrolix.abt.util.BrightnessChecker;
import br.com.jalrolix.abt.util.FormatUtils;
import br.com.jalrolix.abt.model.Callback;
import br.com.jalrolix.abt.model.PagingInfo;
import br.com.jalrolix.abt.account.AccountInfo;
import br.com.jalrolix.abt.wallet.card.CreditCard;
import br.com.jalrolix.abt.device2.DeviceState;
import br.com.jalrolix.abt.model.wallet.CardWalletRef;
import br.com.jalrolix.abt.model.wallet.Wallet;
import br.com.jalrolix.abt.network.wallet.WalletGetClient;
import br.com.jalrolix.abt.logging.LogTask;
import br.com.jalrolix.abt.types.TourStep;
import br.com.jalrolix.abt.dialogs.ErrorDialog;
import br.com.jalrolix.abt.dialogs.WalletErrorDialog;
import br.com.jalrolix.library.securemobiletoken.TicketGenerator;
import br.com.jalrolix.library.securemobiletoken.TicketListener;
import br.com.jalrolix.library.securemobiletoken.TicketQrThread;

/**
 * This represents the wallet main fragment. It shows the user balance, the payment QR code
 * and the tour guide steps.
 */


public class WalletFragment extends AccountFragment {

    /**
     * Built in onViewCreated as an endless one-second fade between full and zero alpha.
     */
    Animation blinkAnimation;

    /**
     * QR code data
     */

    ImageView qrCodeView;
    /**
     * Created in onViewCreated with the attached context.
     */
    BrightnessChecker qrCodeGenerator;
    /**
     * Recreated on each onAttach.
     */
    TicketGenerator tokenGenerator;
    /**
     * Started by startCountdown and cancelled by the disabled, hotlist and normal states and by
     * onStop and onDestroy.
     */
    TicketQrThread tokenRefreshThread;
    Thread dataThread;

    /**
     * Created lazily by startQrCodeTask and reused on later calls.
     */
    DeviceState qrCodeRequest;
    /**
     * Guard used by tryLoadBalance so only one balance request is in flight; requestBalance clears
     * it when the wallet status is still unknown.
     */
    boolean balanceRequested = false;
    /**
     * Together with balanceCheckCount and frpMultiplier, decides in checkBalanceThreshold when the
     * balance is requested.
     */
    int brightnessCount = 0;
    int balanceCheckCount = 0;
    int frpMultiplier = 0;
    int progressCounter = 0;
    SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;
    private DrawerLayout drawerLayout;

    android.support.v4.app.FragmentActivity activity;


    protected TextView balanceText;
    Button activeButton;
    Button rechargeButton;

    private ProgressBar qrProgressBar;
    private ProgressBar qrLoader;

    private TextView purchaseRunningText;

    private LinearLayout disabledContainer;
    private LinearLayout hotlistContainer;
    private LinearLayout purchaseRunningContainer;
    private LinearLayout blockedContainer;
    private LinearLayout balanceContainer;

    private ConstraintLayout qrCodeLayout;

    Bundle savedState;

    ImageButton notificationButton;

    WalletErrorDialog balanceRequest;

    ErrorDialog tokenListenerHolder;
    /**
     * A fresh Wallet is made in onViewCreated; tryLoadBalance compares its mob id.
     */
    Wallet mobileIdInfo;
    /**
     * Holds the Firebase reference that balanceListener is registered on; both onStop and
     * onDestroy remove the listener when both are set.
     */
    com.google.firebase.database.DatabaseReference balanceSubscription;
    com.google.firebase.database.FirebaseDatabase balanceNotifier;
    AbtApplication walletApi;
    PagingInfo walletInfo;
    /**
     * Loaded from getAccount in onViewCreated; requestBalance reads its status, card id and wallet
     * id.
     */
    AccountInfo walletData;
    float frpValue;

    private AlertDialog.Builder dialogBuilder;

    Context context;

    /**
     * Holds the last code passed to showTutorialStep.
     */
    private int tutorialStep = 0;
    private boolean resumed = false;

    android.support.v4.app.FragmentManager fragmentManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(LayoutIds.fragment_wallet, container, false);

        return view;
    }

    boolean balanceStored = false;

    /**
     * The double is narrowed to float before storing, so large or very precise balances lose
     * digits. apply writes in the background and does not block the UI.
     */
    protected void storeLastBalance(double queriedBalance) {
        prefs = context.getSharedPreferences(
                context.getResources().getString(StringResourceIds.CACHE_ABT_FILES), Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        prefsEditor.putFloat(context.getResources().getString(StringResourceIds.CACHE_LAST_BALANCE),
                (float) queriedBalance);
        prefsEditor.apply();
    }

    /**
     * Shows the brightness notification button when the feature is enabled,
     * hides it otherwise.
     **/
    final void updateBrightnessWarning() {
        // The feature flag comes from a boolean resource. When it is on, the visibility change is
        // posted to the UI thread, so this may be called from a background thread in that case.
        if (context.getResources().getBoolean(
                FlagResourceIds.brightness_warning_enabled)) {
            activity.runOnUiThread(new ToggleButtonVisibilityTask(this));
        } else {
            notificationButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Returns 0 when no FRP value has been stored; the float is widened to double.
     */
    final double getStoredFrpValue() {
        SharedPreferences preferences = context.getSharedPreferences(
                context.getResources().getString(StringResourceIds.CACHE_ABT_FILES),
                Context.MODE_PRIVATE);

        float retValue = preferences.getFloat(
                context.getResources().getString(StringResourceIds.CACHE_FRP_VALUE), 0);

        return retValue;
    }

    /**
     * Check if balance has been already loaded or not,
     * If not, load it.
     *
     */

    final void tryLoadBalance() {
        // The flag is set before requesting, so a second call made while a request is pending does
        // nothing.
        if (balanceRequested == false) {
            // Proceeds when the value from walletInfo.getM() equals the stored mob id, or when the
            // mob id is 0.
            if (walletInfo.getM() == mobileIdInfo.getMob_id() || mobileIdInfo.getMob_id() == 0) {
                balanceRequested = true;

                requestBalance();
            }
        }
    }

    /**
     * Requests the balance once the check count times the multiplier exceeds the brightness count
     */
    final void checkBalanceThreshold() {
        // Example: a check count of 3 times a multiplier of 2 gives 6, which exceeds a brightness
        // count of 5, so the balance is loaded. With the initial values 0 * 0 is not greater than
        // 0, so nothing is requested until the counters change.
        if ((balanceCheckCount * frpMultiplier) > brightnessCount) {
            tryLoadBalance();
        }
    }

    /**
     * Builds a new LogTask on each call, gives it the context, language and access token, and runs
     * it with the shared DeviceState.
     */
    final void startQrCodeTask() {
        if (qrCodeRequest == null) {
            qrCodeRequest = new DeviceState();
        }

        LogTask task = new LogTask();
        task.setContext(context);
        task.setLanguage(getLanguage());
        task.setToken(getAccessToken());

        task.execute(qrCodeRequest);
    }

    /**
     * Shows only the disabled panel, blocks recharge and stops the QR refresh so no new codes are
     * produced while hidden.
     */
    final void showDisabledState() {
        disabledContainer.setVisibility(View.VISIBLE);
        qrLoader.setVisibility(View.GONE);
        qrCodeLayout.setVisibility(View.GONE);
        qrCodeView.setVisibility(View.GONE);
        qrProgressBar.setVisibility(View.GONE);
        hotlistContainer.setVisibility(View.GONE);
        blockedContainer.setVisibility(View.GONE);
        purchaseRunningContainer.setVisibility(View.GONE);
        rechargeButton.setEnabled(false);

        if (tokenRefreshThread.isAlive()) {
            tokenRefreshThread.cancel();
        }
    }

    /**
     * Same as the disabled state, but shows the hotlist panel instead.
     */
    final void showHotlistState() {
        qrLoader.setVisibility(View.GONE);
        qrCodeLayout.setVisibility(View.GONE);
        qrCodeView.setVisibility(View.GONE);
        qrProgressBar.setVisibility(View.GONE);
        disabledContainer.setVisibility(View.GONE);
        hotlistContainer.setVisibility(View.VISIBLE);
        blockedContainer.setVisibility(View.GONE);
        purchaseRunningContainer.setVisibility(View.GONE);
        rechargeButton.setEnabled(false);

        if (tokenRefreshThread.isAlive()) {
            tokenRefreshThread.cancel();
        }
    }

    /**
     * The only state that shows the QR image and its progress bar; it does not start the refresh
     * thread itself.
     */
    final void showQrState() {
        qrLoader.setVisibility(View.GONE);
        qrCodeView.setVisibility(View.VISIBLE);
        qrProgressBar.setVisibility(View.VISIBLE);
        qrCodeLayout.setVisibility(View.VISIBLE);
        disabledContainer.setVisibility(View.GONE);
        hotlistContainer.setVisibility(View.GONE);
        blockedContainer.setVisibility(View.GONE);
        purchaseRunningContainer.setVisibility(View.GONE);
        rechargeButton.setEnabled(true);
    }

    /**
     * Leaves the recharge button as it was and does not stop the refresh thread, unlike the other
     * non-QR states.
     */
    final void showBlockedState() {
        qrLoader.setVisibility(View.GONE);
        qrCodeView.setVisibility(View.GONE);
        qrProgressBar.setVisibility(View.GONE);
        qrCodeLayout.setVisibility(View.GONE);
        disabledContainer.setVisibility(View.GONE);
        hotlistContainer.setVisibility(View.GONE);
        blockedContainer.setVisibility(View.VISIBLE);
        purchaseRunningContainer.setVisibility(View.GONE);
    }

    /**
     * Hides every panel, enables recharge and stops the refresh thread.
     */
    final void showNormalState() {
        qrLoader.setVisibility(View.GONE);
        qrCodeView.setVisibility(View.GONE);
        qrProgressBar.setVisibility(View.GONE);
        qrCodeLayout.setVisibility(View.GONE);
        disabledContainer.setVisibility(View.GONE);
        hotlistContainer.setVisibility(View.GONE);
        blockedContainer.setVisibility(View.GONE);
        purchaseRunningContainer.setVisibility(View.GONE);
        rechargeButton.setEnabled(true);

        if (tokenRefreshThread.isAlive()) {
            tokenRefreshThread.cancel();
        }
    }

    /**
     * The bar's progress is animated to the sum of both fractions scaled by 100: progress 0.25 and
     * value 0.5 give a target of 75, reached over 950 ms while slowing down.
     */
    void calculateUsage(float progress, float value) {
        ObjectAnimator animation = ObjectAnimator.ofInt(qrProgressBar, "progress",
                (int) (progress * 100 + value * 100));
        animation.setDuration(950);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.start();
    }

    /**
     * The builder is reused across calls and created on demand; each call sets a new title,
     * message and OK button and shows a new dialog.
     */
    void showMessage(String title, String message) {
        if (dialogBuilder == null) {
            dialogBuilder = new AlertDialog.Builder(context);
        }

        dialogBuilder.setTitle(title)
                .setMessage(message)
                .setPositiveButton(context.getResources().getString(StringResourceIds.dialog_ok_button),
                        new DialogCancelListener(this))
                .show();
    }

    /**
     * Stores the FRP value in the app cache
     *
     * @param storedValue The FRP value to be stored
     */
    void storeFrpValue(float storedValue) {
        // Written in the background with apply; balanceStored is set right away, before the write
        // is on disk.
        prefs = context.getSharedPreferences(
                context.getResources().getString(StringResourceIds.CACHE_ABT_FILES), Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        prefsEditor.putFloat(context.getResources().getString(StringResourceIds.CACHE_FRP_VALUE),
                storedValue);
        prefsEditor.apply();

        balanceStored = true;
    }

    /**
     * Starts the QR code refresh thread with the given interval. If the thread is
     * already running, a DeferredLoader is posted to the UI thread instead.
     *
     * @param delay: The interval handed to the refresh thread.
     */
    void startCountdown(int delay) {
        // A running thread is not restarted; a DeferredLoader is posted to the UI thread instead,
        // and the new delay is not applied.
        if (tokenRefreshThread.isAlive()) {
            activity.runOnUiThread(new DeferredLoader(this));
        } else {
            tokenRefreshThread.setInterval(delay);
            // Any exception from start is dropped, leaving the thread as it was.
            try {
                tokenRefreshThread.start();
            } catch (Exception e) {
                // Has been already started, nothing to do
            }
        }
    }

    /**
     * Despite the name, this shows the purchase-running panel and enables recharge; the flag picks
     * the bank slip message or the general one.
     */
    void setWalletEnabled(boolean isBankslipRunning) {
        qrLoader.setVisibility(View.GONE);
        qrCodeLayout.setVisibility(View.GONE);
        qrCodeView.setVisibility(View.GONE);
        qrProgressBar.setVisibility(View.GONE);
        disabledContainer.setVisibility(View.GONE);
        hotlistContainer.setVisibility(View.GONE);
        blockedContainer.setVisibility(View.GONE);
        purchaseRunningContainer.setVisibility(View.VISIBLE);
        rechargeButton.setEnabled(true);

        if (isBankslipRunning) {
            purchaseRunningText.setText(context.getResources().getString(
                    StringResourceIds.purchase_running_bankslip));
        } else {
            purchaseRunningText.setText(context.getResources().getString(
                    StringResourceIds.purchase_running));
        }
    }

    /**
     * Receives the WalletGetClient result started in requestBalance.
     */
    private Callback<Wallet> balanceResponseCallback = new WalletInfoCallback(this);

    View.OnClickListener qrClickListener = new ActivateClickListener(this);

    Callback<AccountInfo> walletResponseCallback = new ActivationCallback(this);

    /**
     * Query the user's balance in the internet
     */
    public void requestBalance() {
        // When the status is known, a wallet query is built from the card id and wallet id of the
        // cached account plus the language and access token. The answer arrives through
        // balanceResponseCallback.
        if (walletData.getWlt_status() != null) {
            WalletGetClient walletRequest = new WalletGetClient(context);
            walletRequest.setListener(balanceResponseCallback);

            String userToken = getAccessToken();
            String userLanguage = getLanguage();

            CardWalletRef walletCredentials = new CardWalletRef();
            walletCredentials.setCrd_id(walletData.getCrd_id());
            walletCredentials.setWlt_id(walletData.getWlt_id());

            walletRequest.getWallet(walletCredentials, userLanguage, userToken);

        } else { // wallet status not known yet, allow a new request
            // Clearing the flag lets the next tryLoadBalance call try again.
            balanceRequested = false;
        }
    }

    /**
     * Shows the loader inside the QR layout and hides every other panel; the recharge button keeps
     * its current state.
     */
    public void showLoading() {
        qrLoader.setVisibility(View.VISIBLE);
        qrCodeLayout.setVisibility(View.VISIBLE);
        qrCodeView.setVisibility(View.GONE);
        qrProgressBar.setVisibility(View.GONE);
        disabledContainer.setVisibility(View.GONE);
        hotlistContainer.setVisibility(View.GONE);
        blockedContainer.setVisibility(View.GONE);
        purchaseRunningContainer.setVisibility(View.GONE);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        resumed = false;
        // Also removes any tour overlay and restores the recharge label, which needs the views and
        // the context from onViewCreated and onAttach.
        resetTutorialButton();

        if (balanceSubscription != null && balanceListener != null) {
            balanceSubscription.removeEventListener(balanceListener);
        }

        if (tokenRefreshThread != null) {
            tokenRefreshThread.cancel();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        tokenGenerator = new TicketGenerator(context);
    }

    /**
     * Formats the balance as currency for display and caches it as the last known balance.
     */
    public void showBalance(double balance) {
        balanceText.setText(FormatUtils.formatCurrency(balance));
        storeLastBalance(balance);
    }

    @Override
    public float getLastBalance() {
        return super.getLastBalance();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        activity = getActivity();
        // Requests the Firebase instance id; the returned task is not kept.
        FirebaseInstanceId.getInstance().getInstanceId();

        qrCodeGenerator = new BrightnessChecker(context);
        // mainMenuHandler comes from AccountFragment; showTutorialStep uses this drawer to skip
        // the tour while the menu is open.
        drawerLayout = mainMenuHandler.getDrawerLayout();

        mainMenuHandler.setTitle(
                activity.getResources().getString(StringResourceIds.wallet_title));
        mainMenuHandler.hideLoading();

        mobileIdInfo = new Wallet();

        // Change alpha from fully visible to invisible
        blinkAnimation = new AlphaAnimation(1.0f, 0.0f);
        // duration - one second
        blinkAnimation.setDuration(1000);
        // do not alter animation rate
        blinkAnimation.setInterpolator(new LinearInterpolator());
        // Repeat animation infinitely
        blinkAnimation.setRepeatCount(Animation.INFINITE);
        // REVERSE makes each repeat fade back in, so the view blinks instead of jumping back to
        // full alpha.
        blinkAnimation.setRepeatMode(Animation.REVERSE);

        balanceText = (TextView) view.findViewById(ViewIds.edittext_balance_value);

        qrCodeView = (ImageView) view.findViewById(ViewIds.qrcode_view);
        activeButton = (Button) view.findViewById(ViewIds.wallet_button_active);
        rechargeButton = (Button) view.findViewById(ViewIds.wallet_btn_recharge);
        // Recharge stays disabled until one of the state methods enables it.
        rechargeButton.setEnabled(false);

        qrProgressBar = (ProgressBar) view.findViewById(ViewIds.qrcode_progressBar);
        qrLoader = (ProgressBar) view.findViewById(ViewIds.loader_generating_qrcode);

        balanceText = (TextView) view.findViewById(ViewIds.edittext_balance_value);
        purchaseRunningText = (TextView) view.findViewById(ViewIds.wallet_textview_purchase_running);

        notificationButton = (ImageButton) view.findViewById(ViewIds.button_notification);

        qrCodeLayout = (ConstraintLayout) view.findViewById(ViewIds.linear_qrcode);
        disabledContainer = (LinearLayout) view.findViewById(ViewIds.container_qrcode_disabled);
        hotlistContainer = (LinearLayout) view.findViewById(ViewIds.container_hotlist);
        blockedContainer = (LinearLayout) view.findViewById(ViewIds.container_status_blocked);
        purchaseRunningContainer = (LinearLayout) view.findViewById(ViewIds.container_purchase_running);
        balanceContainer = (LinearLayout) view.findViewById(ViewIds.container_balance);

        rechargeButton.setOnClickListener(rechargeClickListener);

        activeButton.setOnClickListener(qrClickListener);
        notificationButton.setOnClickListener(notificationClickListener);
        walletApi = new AbtApplication(context);
        // Must run before any balance request, because requestBalance reads the status and ids
        // from this account.
        walletData = getAccount();

        dialogBuilder = new AlertDialog.Builder(context);

        tokenListenerHolder = new ErrorDialog();
        balanceRequest = new WalletErrorDialog();

        fragmentManager = getChildFragmentManager();
        // Starts on the loading panel until a state method picks another.
        showLoading();
        mainMenuHandler.unlockMenu();

    }



    /**
     * Registered on balanceSubscription; removed in onStop and onDestroy.
     */
    com.google.firebase.database.ValueEventListener balanceListener = new WalletStatusListener(this);

    /**
     * Receives updates from the QR ticket code.
     */
    TicketListener tokenListener = new QrCodeListener(this);

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        showLoading();
        // Shows loading first so a stale panel from the last visit is not seen, then starts a new
        // thread on every onStart.
        new Thread(new WalletStartRunnable(this)).start();
    }

    @Override
    public void onStop() {
        super.onStop();

        if (balanceSubscription != null && balanceListener != null) {
            balanceSubscription.removeEventListener(balanceListener);
        }

        Log.d("FIREBASE2", "Firebase Wallet onStop()");
        // Resets to the loading panel so the next onStart begins from it.
        showLoading();

        if (tokenRefreshThread != null && tokenRefreshThread.isAlive()) {
            tokenRefreshThread.cancel();
        }
        // Clears any tour overlay and marks the fragment as not resumed.
        resetTutorialButton();
        resumed = false;
    }

    /**
     * Shows the tutorial user interface in the activity
     *
     * @param tutorialCode the code for the current tour guide step
     */
    public void showTutorialStep(int tutorialCode) {
        // Stores the step, then resets first so a previous overlay and any changed recharge label
        // are cleared before a new one is shown.
        tutorialStep = tutorialCode;
        resetTutorialButton();

        // No overlay is shown while the navigation drawer is open.
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            resetTutorialButton();
            return;
        }

        // The register-address and first-recharge steps both relabel and focus the recharge button
        // and hide the balance; the activate step sizes and relabels the activate button instead.
        // Each overlay closes on a touch, and any other code only resets.
        if (tutorialStep == TourStep.TOUR_REGISTER_ADDRESS.getCode()) {

            rechargeButton.setText(
                    context.getResources().getString(StringResourceIds.tourguide_sign_up));
            balanceContainer.setVisibility(View.INVISIBLE);

            me.toptas.fancyshowcase.FancyShowCaseView.Builder guide = new me.toptas.fancyshowcase.FancyShowCaseView.Builder(getActivity());
            guide.focusOn(rechargeButton);
            guide.closeOnTouch(true);
            guide.titleStyle(StyleResourceIds.TutorialTitleStyle, Gravity.CENTER);
            guide.title(context.getResources().getString(StringResourceIds.tourguide_address));

            guide.build().show();
        } else if (tutorialStep == TourStep.TOUR_ACTIVATE_DEVICE.getCode()) {

            activeButton.getLayoutParams().height =
                    ViewGroup.LayoutParams.WRAP_CONTENT;
            activeButton.setText(
                    context.getResources().getString(StringResourceIds.button_active));

            me.toptas.fancyshowcase.FancyShowCaseView.Builder guide = new me.toptas.fancyshowcase.FancyShowCaseView.Builder(getActivity());
            guide.focusOn(activeButton);
            guide.closeOnTouch(true);
            guide.titleStyle(StyleResourceIds.TutorialTitleStyle, Gravity.CENTER);
            guide.title(context.getResources().getString(StringResourceIds.tourguide_active_device));

            guide.build().show();

        } else if (tutorialStep == TourStep.TOUR_FIRST_RECHARGE.getCode()) {
            rechargeButton.getLayoutParams().height =
                    ViewGroup.LayoutParams.WRAP_CONTENT;
            rechargeButton.setText(
                    context.getResources().getString(StringResourceIds.tourguide_first_purchase));
            balanceContainer.setVisibility(View.INVISIBLE);
            me.toptas.fancyshowcase.FancyShowCaseView.Builder guide = new me.toptas.fancyshowcase.FancyShowCaseView.Builder(getActivity());
            guide.closeOnTouch(true);
            guide.focusOn(rechargeButton);
            guide.titleStyle(StyleResourceIds.TutorialTitleStyle, Gravity.CENTER);
            guide.title(context.getResources().getString(StringResourceIds.tourguide_first_purchase_qrcode));

            guide.build().show();

        } else {
            resetTutorialButton();
        }

    }

    /**
     * Hides the current showcase overlay, restores the recharge label and shows the balance again;
     * the activate button's text and height are left as the tour set them.
     */
    public void resetTutorialButton() {
        me.toptas.fancyshowcase.FancyShowCaseView.hideCurrent(getActivity());
        rechargeButton.setText(
                context.getResources().getString(StringResourceIds.recharge_wallet));

        balanceContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Handlers that hold a reference to this fragment: recharge clicks, the card list result and
     * the brightness notification button.
     */
    View.OnClickListener rechargeClickListener = new PurchaseClickListener(this);

    Callback<ArrayList<CreditCard>> walletListCallback = new WalletLoadCallback(this);

    View.OnClickListener notificationClickListener = new BrightnessClickListener(this);
}
