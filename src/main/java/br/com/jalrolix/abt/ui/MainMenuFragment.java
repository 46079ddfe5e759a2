/*
 * Hosts the signed-in main screen: a navigation drawer, a toolbar and a content area whose child
 * fragments are swapped by the PaymentView callbacks. On creation it loads the saved account,
 * fills the drawer header, may re-send a stored push token, and picks the first screen from the
 * login status and the abt_starter_page integer resource. Top-level screens (wallet, transport
 * cards, product choice, extract, address and personal data) clear the child back stack and
 * replace the content without recording a back entry. Most step screens are pushed with a named
 * back stack entry and switch the toolbar to a back arrow. handleBackPress and showReceipt pop one
 * entry at a time and restore the root title and menu icon once the stack is short enough; context
 * and activity come from onAttach, which Android calls before onCreateView.
 */
package br.com.jalrolix.abt.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import br.com.jalrolix.resources.AbtApplication;
import br.com.jalrolix.resources.LogoutCallback;
import br.com.jalrolix.resources.R;
import br.com.jalrolix.abt.account.AccountInfo;
import br.com.jalrolix.abt.account2.Bank;
import br.com.jalrolix.abt.account2.CompanyAccount;
import br.com.jalrolix.abt.account2.UserAccountDetails;
import br.com.jalrolix.abt.wallet.card.CreditCard;
import br.com.jalrolix.abt.device.DeviceInfo;
import br.com.jalrolix.abt.payment.AppCardInfo;
import br.com.jalrolix.abt.payment.BoletoPayment;
import br.com.jalrolix.abt.payment.CardPayment;
import br.com.jalrolix.abt.payment.WalletCardPayment;
import br.com.jalrolix.abt.wallet.transaction.WalletTransaction;
import br.com.jalrolix.abt.data.model.card.ApplicationResponse;
import br.com.jalrolix.abt.data.model.card.TransportCard;
import br.com.jalrolix.abt.pushNotification.PushRegistrar;
import br.com.jalrolix.abt.types.ProductOption;
import br.com.jalrolix.abt.types.PurchaseType;
import br.com.jalrolix.abt.types.ResponseCode;
import br.com.jalrolix.abt.bankaccount.BankAccountRegisterFragment;
import br.com.jalrolix.abt.bankaccount.DestinyAccountListFragment;
import br.com.jalrolix.abt.bankaccount.OriginBankListFragment;
import br.com.jalrolix.abt.bankaccount.UserBankListFragment;
import br.com.jalrolix.abt.dialogs.BankSlipDialog;
import br.com.jalrolix.abt.dialogs.RequestFinishedDialogFragment;
import br.com.jalrolix.abt.dialogs.WarningDialogFragment;
import br.com.jalrolix.abt.extract.adapter.ExtractDetailFragment;
import br.com.jalrolix.abt.extract.adapter.ExtractFragment;
import br.com.jalrolix.abt.mobiletoken.ConfirmSmsFragment;
import br.com.jalrolix.abt.mobiletoken.SendSmsFragment;
import br.com.jalrolix.abt.card.edit.CardEditFragment;
import br.com.jalrolix.abt.card.edit.ConfirmPurchaseFragment;
import br.com.jalrolix.abt.card.edit.CreditCardListFragment;
import br.com.jalrolix.abt.card.edit.PersonalDataFragment;
import br.com.jalrolix.abt.card.edit.RegisterAddressFragment;
import br.com.jalrolix.abt.paymentform.PaymentFormFragment;
import br.com.jalrolix.abt.transport.ui.NewTransportCardFragment;
import br.com.jalrolix.abt.transport.ui.PaymentValuesFragment;
import br.com.jalrolix.abt.transport.ui.TransportCardDetailsFragment;
import br.com.jalrolix.abt.transport.ui.TransportCardFragment;
import br.com.jalrolix.abt.util.AccountFragment;
import br.com.jalrolix.abt.util.FormatUtils;

/**
 * Implements PaymentView, so child screens drive navigation by calling these methods on it. The
 * methods that open a screen build a new fragment on each call; showWalletAt instead updates a
 * value screen already on the stack and pops back to it.
 */
public class MainMenuFragment extends Fragment implements PaymentView {

    private int menuState = 0;
    /**
     * Listener handed to ConfirmEmailFragment when the login status asks for email confirmation;
     * setCallbacks must run before onCreateView for that screen to receive a non-null value.
     */
    private RefreshListener callbacks;
    /**
     * Receives onLogout from showTermsScreen, which onCreateView also calls when the saved account
     * can't be read, so it has to be set before the view is created.
     */
    LogoutCallback sessionHandler;
    /**
     * Set in onAttach and used for resources, preferences and system services in the rest of the
     * class.
     */
    protected Context context;
    /**
     * Host activity captured in onAttach; setupToolbar casts it to AppCompatActivity, so the host
     * has to be one or that cast throws ClassCastException.
     */
    private FragmentActivity activity;
    /**
     * Found in onCreateView and looked up again on each setupToolbar call; lockMenu, unlockMenu
     * and handleBackPress act on it, and getDrawerLayout returns it.
     */
    DrawerLayout drawerLayout;
    /**
     * Saved account loaded in onCreateView; its login status selects the first screen and its
     * email fills the drawer header.
     */
    private AccountInfo userAccount;
    private AlertDialog.Builder dialogBuilder;
    /**
     * Built in onCreateView; handleBackPress passes the press to it when the back stack is empty
     * and the drawer is closed.
     */
    private AbtApplication logoutHelper;

    /**
     * Kept so setupToolbar can find views while onCreateView is still running, when getView() does
     * not yet return the layout.
     */
    private View rootView;

    //Elementos da tool bar;
    protected FragmentManager fragmentManager;
    /**
     * Drawer header balance text; it starts as "--" or a formatted amount and is rewritten by
     * setProgress.
     */
    protected TextView userBalanceView;
    /**
     * Header progress bar driven by updateBalance.
     */
    private ProgressBar balanceProgressBar;

    /**
     * Loader made visible by showLoading and hidden by hideLoading.
     */
    private ProgressBar loadingBar;

    private TextView userNameView;

    private TextView userEmailView;
    /**
     * Null until setupToolbar or setTitle looks it up; the methods that change the navigation icon
     * dereference it directly, so one of those must have run first.
     */
    protected Toolbar toolbar;

    private LinearLayout contentContainer;

    /**
     * Drawer menu; items are removed from it according to abt_starter_page and nothing in this
     * class adds them back.
     */
    public NavigationView navigationView;

    /**
     * Last toggle registered on drawerLayout, kept so setupToolbar can remove it before adding a
     * new one.
     */
    private ActionBarDrawerToggle drawerToggle;

    /**
     * Sets the title from the fragment now in content_container for three known types; any other
     * fragment keeps the current title. The navigation icon and homeClickListener are reset in
     * every case, which is why handleBackPress and showReceipt call it only once the stack is
     * nearly or fully unwound.
     */
    private void updateToolbarTitle() {
        Fragment fragment = fragmentManager.findFragmentById(R.id.content_container);

        if (fragment instanceof WalletFragment) {
            toolbar.setTitle(getString(R.string.wallet_title));
        } else if (fragment instanceof ExtractFragment) {
            toolbar.setTitle(getString(R.string.extract_title));
        } else if (fragment instanceof CreditCardListFragment) {
            toolbar.setTitle(getString(R.string.title_credit_card));
        }

        toolbar.setNavigationIcon(R.drawable.ic_menu);
        toolbar.setNavigationOnClickListener(homeClickListener);
    }

    /**
     * Picks the first screen from the login status. With OK the starter-page resource chooses
     * between the product picker, the transport card list and the wallet and trims the drawer;
     * with a forced password change ChangePasswordFragment is pushed; with pending email
     * confirmation ConfirmEmailFragment is shown. Any other status leaves the content container as
     * inflated.
     */
    private void showStartScreen(){
        // Runs before the status check, so the drawer is trimmed even when the user is sent to the
        // password or email screen.
        hideMenuItemsForStarterPage();
        if (userAccount.getStatusLogin() == ResponseCode.OK.getCode()) {
            // Example: when the resource equals CHOOSEPRODUCT_AND_BOTHPRODUCTS's code the product
            // picker opens and no drawer item is removed in this branch.
            if (context.getResources().getInteger(R.integer.abt_starter_page) == ProductOption.CHOOSEPRODUCT_AND_BOTHPRODUCTS.getCode()){
                showCheckout();
            }
            else if (context.getResources().getInteger(R.integer.abt_starter_page) == ProductOption.CHOOSEPRODUCT_AND_TRANSPORTCARD.getCode()){
                showCheckout();
                navigationView.getMenu().removeItem(R.id.nav_wallet);
                navigationView.getMenu().removeItem(R.id.nav_extract);
            }
            else if (context.getResources().getInteger(R.integer.abt_starter_page) == ProductOption.CHOOSEPRODUCT_AND_WALLET.getCode()){
                showCheckout();
                navigationView.getMenu().removeItem(R.id.nav_transportCard_recharge);
                navigationView.getMenu().removeItem(R.id.nav_transportCard_history);
            }
            else if (context.getResources().getInteger(R.integer.abt_starter_page) == ProductOption.ONLY_TRANSPORTCARD.getCode()){
                // refreshWallet shows TransportCardFragment, the transport card list, as the root
                // screen.
                refreshWallet();
                navigationView.getMenu().removeItem(R.id.nav_home);
                navigationView.getMenu().removeItem(R.id.nav_wallet);
                navigationView.getMenu().removeItem(R.id.nav_extract);
            }
            else if (context.getResources().getInteger(R.integer.abt_starter_page) == ProductOption.ONLY_WALLET.getCode()){
                openWallet();
                navigationView.getMenu().removeItem(R.id.nav_home);
                navigationView.getMenu().removeItem(R.id.nav_transportCard_recharge);
                navigationView.getMenu().removeItem(R.id.nav_transportCard_history);
            }

            // showCheckout and refreshWallet already called setupToolbar; calling it again is
            // harmless because it removes the previous drawer toggle before adding a new one.
            setupToolbar(getView());

        }
        else if (userAccount.getStatusLogin() == ResponseCode.PASSWORC_FORCE_CHANGE.getCode()) {
            // The toolbar is built first because showSuccess pushes ChangePasswordFragment without
            // touching the toolbar.
            setupToolbar(getView());
            showSuccess();
        }
        else if (userAccount.getStatusLogin() == ResponseCode.EMAIL_CONFIRMATION_WAIT.getCode()) {
            // setupToolbar is not called on this path, so toolbar stays null until setTitle or a
            // later screen method looks it up; the transaction below adds no back stack entry.
            ConfirmEmailFragment emailValidate = new ConfirmEmailFragment();
            emailValidate.setCallbacks(callbacks);
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right, R.anim.slide_in_right, R.anim.slide_out_left);
            transaction.replace(R.id.content_container, emailValidate, "validateEmail");
            transaction.commit();
        }
    }

    /**
     * Closes the soft keyboard of the focused view in the host activity. isAcceptingText skips the
     * call when no editor is active, and the null check covers the case where nothing has focus,
     * since the window token comes from the focused view.
     */
    final void hideKeyboard() {
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // hide only if some view has focus:
        if (inputManager.isAcceptingText()) {
            if(activity.getCurrentFocus() != null)
                inputManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Removes drawer items that don't belong to the configured product mode;
     * CHOOSEPRODUCT_AND_BOTHPRODUCTS and any unmatched value keep every item. Example: ONLY_WALLET
     * removes nav_home and both transport card entries, keeping nav_wallet and nav_extract.
     */
    private void hideMenuItemsForStarterPage(){
        if (context.getResources().getInteger(R.integer.abt_starter_page) == ProductOption.CHOOSEPRODUCT_AND_TRANSPORTCARD.getCode()){
            navigationView.getMenu().removeItem(R.id.nav_wallet);
            navigationView.getMenu().removeItem(R.id.nav_extract);
        }
        else if (context.getResources().getInteger(R.integer.abt_starter_page) == ProductOption.CHOOSEPRODUCT_AND_WALLET.getCode()){
            navigationView.getMenu().removeItem(R.id.nav_transportCard_recharge);
            navigationView.getMenu().removeItem(R.id.nav_transportCard_history);
        }
        else if (context.getResources().getInteger(R.integer.abt_starter_page) == ProductOption.ONLY_TRANSPORTCARD.getCode()){
            navigationView.getMenu().removeItem(R.id.nav_home);
            navigationView.getMenu().removeItem(R.id.nav_wallet);
            navigationView.getMenu().removeItem(R.id.nav_extract);
        }
        else if (context.getResources().getInteger(R.integer.abt_starter_page) == ProductOption.ONLY_WALLET.getCode()){
            navigationView.getMenu().removeItem(R.id.nav_home);
            navigationView.getMenu().removeItem(R.id.nav_transportCard_recharge);
            navigationView.getMenu().removeItem(R.id.nav_transportCard_history);
        }
    }

    /**
     * Builds the view, loads the account and starts the first screen. fragmentManager is set
     * before the account load because the screen methods commit through it, while the drawer
     * listeners and header views are set only after a successful load, since the failure path
     * returns early.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the fragment framework attaches the returned view
        // itself.
        rootView = inflater.inflate(R.layout.main_menu, container, false);
        logoutHelper = new AbtApplication(context);
        drawerLayout = (DrawerLayout) rootView.findViewById(R.id.drawer_layout);
        contentContainer = (LinearLayout) rootView.findViewById(R.id.content_container);
        dialogBuilder = new AlertDialog.Builder(context);
        loadingBar = (ProgressBar) rootView.findViewById(R.id.mainMenuLoader);
        //Inicializando o fragment manager;
        fragmentManager = getChildFragmentManager();
        // Instantiated without being shown: it gets the context and then serves only getAccount
        // and getLastBalance in this method.
        AccountFragment accountFragment = new AccountFragment();
        accountFragment.setContext(context);
        try{
            userAccount = accountFragment.getAccount();
        }
        catch (Exception n){
            // Conta salva ilegivel: limpa os dados e encerra a sessao.
            showTermsScreen();
            // On this early return navigationView, the header views and the toolbar are left null.
            return rootView;
        }
        navigationView = (NavigationView) rootView.findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener( drawerItemListener );
        drawerLayout.addDrawerListener(new DrawerStateListener(this));

        // The name, email and balance views are looked up in the first navigation header, not in
        // rootView.
        View headerView = navigationView.getHeaderView(0);
        userNameView = (TextView) headerView.findViewById(R.id.textView_userName);
        userEmailView = (TextView) headerView.findViewById(R.id.textView_userEmail);
        userEmailView.setText(userAccount.getCrd_email());

        //Barra que mostra carregamento do saldo no wallet do usuario
        balanceProgressBar = (ProgressBar) headerView.findViewById(R.id.main_menu_progressbar);
        userBalanceView = (TextView) headerView.findViewById(R.id.main_menu_user_balance);
        //Saldo do cliente para mostrar no menu superior.
        float userBalance = accountFragment.getLastBalance();
        // The exact value -999.0f is shown as "--"; any other stored value, for example 12.5f, is
        // passed to FormatUtils.formatCurrency.
        if (userBalance == -999.0f)
            userBalanceView.setText("--");
        else
            userBalanceView.setText(FormatUtils.formatCurrency(userBalance));

        // The same preferences file that showTermsScreen clears on logout.
        SharedPreferences storedData = context.getSharedPreferences(context.getResources().getString(R.string.CACHE_ABT_FILES), Context.MODE_PRIVATE);

        // Re-registration needs both the flag set and a non-empty stored token; neither value is
        // changed in this method, so the call repeats on each onCreateView while both stay as they
        // are.
        Boolean isUpdateTokenAutomaticTry = storedData.getBoolean(context.getResources().getString(R.string.CACHE_TRY_UPDATE_GOOGLE_TOKEN), false);
        if ( isUpdateTokenAutomaticTry ) {

            String savedToken = storedData.getString(context.getResources().getString(R.string.CACHE_NEW_GOOGLE_TOKEN_AUTOMATIC), "");

            if (!savedToken.isEmpty()) {
                PushRegistrar pushRegistrar = new PushRegistrar(context, savedToken);
                pushRegistrar.registerPushToken();
            }
        }
        // Runs last because it reads fragmentManager, navigationView and userAccount; getView() is
        // still null here, so its toolbar setup relies on rootView.
        showStartScreen();
        return rootView;
    }

    /**
     * Created with this fragment at construction, so it exists before onCreateView registers it on
     * navigationView.
     */
    private NavigationView.OnNavigationItemSelectedListener drawerItemListener = new NavigationItemListener(this);

    /**
     * Writes i, formatted as currency, into the header balance text.
     */
    @Override
    public void setProgress(float i) {
        userBalanceView.setText(FormatUtils.formatCurrency(i));
    }

    /**
     * ProgressBar clamps the value to its own range, so values past the bar's maximum show as
     * full.
     */
    @Override
    public void updateBalance(int i) {
        this.balanceProgressBar.setProgress(i);
    }

    /**
     * Builds the result dialog, resets the root screen by purchase type, then adds the dialog.
     * Example: a WALLET_PURCHASE code reopens WalletFragment with an empty back stack; a
     * TRANSPORT_CARD_PURCHASE code shows the transport card list; any other code leaves the
     * current screen and stack in place.
     */
    @Override
    public void showPurchaseResult(int type, int status, String orderNumber, String message) {
        RequestFinishedDialogFragment dialog = new RequestFinishedDialogFragment();
        dialog.setOrderType(type);
        dialog.setPaymentOrderText(orderNumber);
        dialog.setInstructions(message);
        dialog.setTransferType(status);
        if (type == PurchaseType.WALLET_PURCHASE.getCode()) {
            openWallet();
        }
        else {
            if (type == PurchaseType.TRANSPORT_CARD_PURCHASE.getCode())
                refreshWallet();
        }
        // Added by tag with no container id, so it is not placed in content_container and the
        // screen under it stays.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(dialog, "dialogRequestFinalized");
        transaction.commit();
    }

    /**
     * Caches context and activity for onCreateView and setupToolbar; getActivity is read after
     * super.onAttach so the host is attached.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = getActivity();
    }

    /**
     * Shows a WarningDialogFragment with the given image and message, added by tag without a
     * container just as showPurchaseResult does.
     */
    @Override
    public void setIcon(Drawable icon, String message) {
        WarningDialogFragment newFragment = new WarningDialogFragment();
        newFragment.setImage(icon);
        newFragment.setMessage(message);
        // Show the Alert dialog fragment
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(newFragment, "dialogWarning");
        transaction.commit();
    }

    /**
     * Pushes ConfirmSmsFragment with the device info and switches the toolbar to the back arrow
     * bound to backClickListener.
     */
    @Override
    public void showPaymentMethod(DeviceInfo uId) {
        ConfirmSmsFragment smsConfirm = new ConfirmSmsFragment();
        smsConfirm.setDeviceInfo(uId);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(backClickListener);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Four-argument form: enter and exit play now, popEnter and popExit play when this entry
        // is popped.
        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
        // The entry name lets a later popBackStackImmediate by name return here, while the tag
        // lets findFragmentByTag reach this instance.
        transaction.addToBackStack("smsConfirm");
        transaction.replace(R.id.content_container, smsConfirm, "smsConfirm");
        transaction.commit();
    }

    /**
     * Pushes the wallet value screen from card.edit, a different PaymentValuesFragment from the
     * transport one imported above, under entry choosevalues and tag values; showWalletAt later
     * finds it by that tag.
     */
    @Override
    public void showWallet(CreditCard cc) {
        br.com.jalrolix.abt.card.edit.PaymentValuesFragment valueChoose = new br.com.jalrolix.abt.card.edit.PaymentValuesFragment();
        valueChoose.setSelectedValue(cc);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
        toolbar.setNavigationOnClickListener(backClickListener);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.addToBackStack("choosevalues");
        transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right, R.anim.slide_in_right, R.anim.slide_out_left );
        transaction.replace(R.id.content_container, valueChoose, "values");
        transaction.commit();
    }

    /**
     * Returns to a value screen already on the stack with a newly chosen card instead of opening a
     * new one. A transport card purchase updates the fragment tagged transportCardValues and pops
     * to entry chooseTransportCardvalues; a wallet purchase updates tag values and pops to
     * choosevalues. Any other type does nothing.
     */
    @Override
    public void showWalletAt(CreditCard cc, int type) {
        if (type == PurchaseType.TRANSPORT_CARD_PURCHASE.getCode()) {
            // findFragmentByTag returns null when no fragment has this tag, so showWalletDetails
            // must have pushed it earlier in the same flow.
            PaymentValuesFragment valueChoose = (PaymentValuesFragment) fragmentManager.findFragmentByTag("transportCardValues");
            valueChoose.setSelectedCard(cc);
            valueChoose.setCardInfo(cc);
            // Flag 0 pops every entry above the named one and keeps the named entry. Example:
            // stack [chooseTransportCardvalues, creditcardlist, registercerditcard] becomes
            // [chooseTransportCardvalues], leaving the updated value screen on top.
            fragmentManager.popBackStackImmediate("chooseTransportCardvalues", 0);
        } else {
            if (type == PurchaseType.WALLET_PURCHASE.getCode()) {
                br.com.jalrolix.abt.card.edit.PaymentValuesFragment valueChoose = (br.com.jalrolix.abt.card.edit.PaymentValuesFragment) fragmentManager.findFragmentByTag("values");
                valueChoose.setSelectedValue(cc);
                valueChoose.storeValue(cc);
                fragmentManager.popBackStackImmediate("choosevalues", 0);
            }
        }
    }

    /**
     * Opens the transport card value screen for the chosen payment card and transport card; its
     * entry and tag names are the ones showWalletAt uses to come back to it.
     */
    @Override
    public void showWalletDetails(CreditCard cc, ApplicationResponse selectedTransportCard) {
        PaymentValuesFragment valueChoose = new PaymentValuesFragment();
        valueChoose.setSelectedCard(cc);
        valueChoose.setSelectedMethod(selectedTransportCard);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
        toolbar.setNavigationOnClickListener(backClickListener);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.addToBackStack("chooseTransportCardvalues");
        transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right, R.anim.slide_in_right, R.anim.slide_out_left );
        transaction.replace(R.id.content_container, valueChoose, "transportCardValues");
        transaction.commit();
    }

    /**
     * Shows ExtractDetailFragment for one transaction, passing clientName to setTime as given. It
     * is added by tag without a container and without a back stack entry, so popping the stack
     * does not remove it.
     */
    @Override
    public void showAccount(WalletTransaction gsonTransaction,String clientName) {
        ExtractDetailFragment extractDetailFragment = new ExtractDetailFragment();
        extractDetailFragment.setItem(gsonTransaction);
        extractDetailFragment.setTime(clientName);
        // Show the Alert dialog fragment
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Two-argument form sets only the enter and exit animations.
        transaction.setCustomAnimations(R.anim.slide_up, R.anim.slide_bottom);
        transaction.add(extractDetailFragment, "dialogRequestFinalized");
        transaction.commit();
    }

    /**
     * Opens BankAccountRegisterFragment for the chosen bank, pushed under userBankAccountList with
     * the back arrow.
     */
    @Override
    public void selectBank(Bank pixOrderData) {
        BankAccountRegisterFragment bankAccountRegister = new BankAccountRegisterFragment();
        bankAccountRegister.setBank(pixOrderData);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(backClickListener);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
        transaction.addToBackStack("userBankAccountList");
        transaction.replace(R.id.content_container, bankAccountRegister, "userBankAccountList");
        transaction.commit();

    }

    /**
     * Opens the same register screen filled with an existing account and enabled, pushed under
     * bankAccountList, the name setCreditCardEnabled and setSlipEnabled also use.
     */
    @Override
    public void showPurchase(UserAccountDetails userAccounts) {
        BankAccountRegisterFragment bankAccountRegisterFragment = new BankAccountRegisterFragment();
        bankAccountRegisterFragment.setUserAccount(userAccounts);
        bankAccountRegisterFragment.setEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(backClickListener);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
        transaction.addToBackStack("bankAccountList");
        transaction.replace(R.id.content_container, bankAccountRegisterFragment, "bankAccountList");
        transaction.commit();
    }

    @Override
    public void selectBankAccount(UserAccountDetails userAccount, AppCardInfo cardNumber) {
        DestinyAccountListFragment bankAccountDestinyFragment = new DestinyAccountListFragment();
        bankAccountDestinyFragment.setUserAccount(userAccount);
        bankAccountDestinyFragment.setPayment(cardNumber);
        // The operation type is fixed here rather than passed in: transport card here, wallet in
        // the WalletCardPayment overload. Both use the "bankAccountDestiny" name.
        bankAccountDestinyFragment.setOperationType(PurchaseType.TRANSPORT_CARD_PURCHASE.getCode());
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(backClickListener);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
        transaction.addToBackStack("bankAccountDestiny");
        transaction.replace(R.id.content_container, bankAccountDestinyFragment, "bankAccountDestiny");
        transaction.commit();
    }

    @Override
    public void selectBankAccount(UserAccountDetails userAccount, WalletCardPayment cardNumber) {
        DestinyAccountListFragment bankAccountDestinyFragment = new DestinyAccountListFragment();
        bankAccountDestinyFragment.setUserAccount(userAccount);
        bankAccountDestinyFragment.setPayment(cardNumber);
        bankAccountDestinyFragment.setOperationType(PurchaseType.WALLET_PURCHASE.getCode());
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(backClickListener);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
        transaction.addToBackStack("bankAccountDestiny");
        transaction.replace(R.id.content_container, bankAccountDestinyFragment, "bankAccountDestiny");
        transaction.commit();
    }

    /**
     * Opens CardEditFragment with the payment data and operation type; the entry name
     * registercerditcard and the tag registeCC differ, so a pop by name needs the former and a tag
     * lookup the latter.
     */
    @Override
    public void showNewCreditCard(CardPayment creditCardData, int operationType) {
        CardEditFragment cardEditFragment = new CardEditFragment();
        cardEditFragment.setCardPayment(creditCardData);
        cardEditFragment.setOperationType(operationType);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
        toolbar.setNavigationOnClickListener(backClickListener);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.addToBackStack("registercerditcard");
        transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right, R.anim.slide_in_right, R.anim.slide_out_left );
        transaction.replace(R.id.content_container, cardEditFragment, "registeCC");
        transaction.commit();
    }

    /**
     * Shows BankSlipDialog through its own show call on the child fragment manager, passing
     * message to setName and clientName to setEmail as given, then calls openWallet, which clears
     * the back stack and replaces the content with the wallet.
     */
    @Override
    public void showBankSlip(BoletoPayment payment, String message, String clientName) {
        // Create and show the dialog.
        BankSlipDialog newFragment = new BankSlipDialog();
        newFragment.setPayment(payment);
        newFragment.setName(message);
        newFragment.setEmail(clientName);
        newFragment.show(getChildFragmentManager(), "dialogBankSlip");
        openWallet();
    }

    @Override
    public void showPurchaseConfirmation(AppCardInfo payment, UserAccountDetails userData, CompanyAccount companyData) {
        // The same screen as the WalletCardPayment overload, but with the transport card type. Both use
        // tag "confirmpurchase" and back stack name "creditcardlist"; showPaymentOption and
        // showCardOption use that back stack name as well.
        ConfirmPurchaseFragment confirmPurchase = new ConfirmPurchaseFragment();
        confirmPurchase.setPayment(payment);
        confirmPurchase.setOperationType(PurchaseType.TRANSPORT_CARD_PURCHASE.getCode());
        confirmPurchase.setUserAccount(userData);
        confirmPurchase.setCompanyAccount(companyData);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
        toolbar.setNavigationOnClickListener(backClickListener);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.addToBackStack("creditcardlist");
        transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right, R.anim.slide_in_right, R.anim.slide_out_left );
        transaction.replace(R.id.content_container, confirmPurchase, "confirmpurchase");
        transaction.commit();
    }

    /**
     * Opens UserBankListFragment for an AppCardInfo payment with the given type; setSlipEnabled
     * does the same for a WalletCardPayment, and both use entry and tag bankAccountList.
     */
    @Override
    public void setCreditCardEnabled(AppCardInfo cardNumber, boolean enableButton, int type) {
        UserBankListFragment userBankListFragment = new UserBankListFragment();
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(backClickListener);
        userBankListFragment.setEnabled(enableButton);
        userBankListFragment.setPayment(cardNumber);
        userBankListFragment.setOperationType(type);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
        transaction.addToBackStack("bankAccountList");
        transaction.replace(R.id.content_container, userBankListFragment, "bankAccountList");
        transaction.commit();
    }

    @Override
    public void showPurchaseConfirmation(WalletCardPayment cardNumber, UserAccountDetails userData, CompanyAccount companyData) {
        ConfirmPurchaseFragment confirmPurchase = new ConfirmPurchaseFragment();
        confirmPurchase.setPayment(cardNumber);
        confirmPurchase.setUserAccount(userData);
        confirmPurchase.setCompanyAccount(companyData);
        confirmPurchase.setOperationType(PurchaseType.WALLET_PURCHASE.getCode());
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
        toolbar.setNavigationOnClickListener(backClickListener);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.addToBackStack("creditcardlist");
        transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right, R.anim.slide_in_right, R.anim.slide_out_left );
        transaction.replace(R.id.content_container, confirmPurchase, "confirmpurchase");
        transaction.commit();
    }

    @Override
    public void setSlipEnabled(WalletCardPayment cardNumber, boolean enableButton, int type) {
        UserBankListFragment userBankList = new UserBankListFragment();
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(backClickListener);
        userBankList.setEnabled(enableButton);
        userBankList.setPayment(cardNumber);
        userBankList.setOperationType(type);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
        transaction.addToBackStack("bankAccountList");
        transaction.replace(R.id.content_container, userBankList, "bankAccountList");
        transaction.commit();
    }

    /**
     * Pushes TransportCardDetailsFragment for one transport card; the entry name and the tag are
     * both FragmentTransportCardProducts.
     */
    @Override
    public void showCardList(TransportCard transportCard) {
        TransportCardDetailsFragment transportCardDetailsFragment = new TransportCardDetailsFragment();
        transportCardDetailsFragment.setTransportCard(transportCard);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
        toolbar.setNavigationOnClickListener(backClickListener);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.addToBackStack("FragmentTransportCardProducts");
        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
        transaction.replace(R.id.content_container, transportCardDetailsFragment, "FragmentTransportCardProducts");
        transaction.commit();
    }

    public void setCallbacks(RefreshListener mainActivity){
        this.callbacks = mainActivity;
    }

    public void setSessionHandler(LogoutCallback listener){
        this.sessionHandler = listener;
    }

    /**
     * Looks the toolbar up through getView() when setupToolbar has not run yet, so it needs a
     * created view; later calls reuse the cached toolbar.
     */
    @Override
    public void setTitle(String text) {
        if (toolbar == null)
            toolbar = (Toolbar) getView().findViewById(R.id.toolbar);

        toolbar.setTitle(text);
    }

    /**
     * Resets to PersonalDataFragment as the root, passing enabled to setInvalidData and type to
     * setPaymentType.
     */
    @Override
    public void setButtonState(boolean enabled, int type) {
        // The bound is read once at entry, so every entry present then is popped. An
        // IllegalStateException from the body is swallowed, so the screen change below still runs.
        // The same loop appears in openWallet, showMessageRes, refreshWallet, showCheckout,
        // showExtract and showEditAddress.
        for (int i=0, count=fragmentManager.getBackStackEntryCount();i<count;i++){
            try{
                fragmentManager.popBackStackImmediate();
            }catch(IllegalStateException n){
                //Don't worry, Be Happy.
            }
        }
        // Committed without addToBackStack, so after the loop above it is the root and the back
        // stack is empty.
        PersonalDataFragment personalDataFragment = new PersonalDataFragment();
        personalDataFragment.setInvalidData(enabled);
        personalDataFragment.setPaymentType(type);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        // Uses walletBackListener rather than backClickListener; the back stack is empty at this
        // point.
        toolbar.setNavigationOnClickListener(walletBackListener);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
        transaction.replace(R.id.content_container, personalDataFragment, "walletregister");
        transaction.commit();
    }

    /**
     * Pushes CreditCardListFragment with the enabled flag, card payment and type; entry name and
     * tag are both creditcardlist.
     */
    @Override
    public void showPaymentOption(boolean enabled, CardPayment cardNumber, int type) {
        CreditCardListFragment creditCardList = new CreditCardListFragment();
        creditCardList.setEnabled(enabled);
        creditCardList.setCardPayment(cardNumber);
        creditCardList.setOperationType(type);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
        toolbar.setNavigationOnClickListener(backClickListener);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.addToBackStack("creditcardlist");
        transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right, R.anim.slide_in_right, R.anim.slide_out_left );
        transaction.replace(R.id.content_container, creditCardList, "creditcardlist");
        transaction.commit();
    }

    /**
     * Pushes PaymentFormFragment for a transport card; its tag is paymentform while its entry name
     * is creditcardlist.
     */
    @Override
    public void showCardOption(boolean enabled, ApplicationResponse selectedCard, int operationType) {
        PaymentFormFragment creditCardList = new PaymentFormFragment();
        creditCardList.setEnabled(enabled);
        creditCardList.setOperationType(operationType);
        creditCardList.setTransportCard(selectedCard);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
        toolbar.setNavigationOnClickListener(backClickListener);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.addToBackStack("creditcardlist");
        transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right, R.anim.slide_in_right, R.anim.slide_out_left );
        transaction.replace(R.id.content_container, creditCardList, "paymentform");
        transaction.commit();
    }

    /**
     * Pushes NewTransportCardFragment, with editOption passed to setEnabled, under
     * FragmentNewTransportCard.
     */
    @Override
    public void showCardSelection(boolean editOption, TransportCard transportCard) {
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
        toolbar.setNavigationOnClickListener(backClickListener);
        NewTransportCardFragment selectNewCardFragment =  new NewTransportCardFragment();
        selectNewCardFragment.setEnabled(editOption);
        selectNewCardFragment.setTransportCard(transportCard);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.addToBackStack("FragmentNewTransportCard");
        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
        transaction.replace(R.id.content_container, selectNewCardFragment, "FragmentNewTransportCard");
        transaction.commit();
    }

    /**
     * Resets to WalletFragment as the root: title and menu icon first, then the stack is cleared
     * and the wallet replaces the content. setupToolbar runs only when no toolbar exists yet, as
     * when showStartScreen's ONLY_WALLET branch calls this before its own setupToolbar.
     */
    @Override
    public void openWallet() {
        WalletFragment wp = new WalletFragment();
        if(toolbar == null)
            setupToolbar(getView());
        toolbar.setTitle(context.getResources().getString(R.string.wallet_title));
        toolbar.setNavigationIcon(R.drawable.ic_menu);
        toolbar.setNavigationOnClickListener(homeClickListener);

        // Clearing first leaves the back stack empty after the replace below, which
        // handleBackPress reads as being on a root screen.
        for (int i=0, count=fragmentManager.getBackStackEntryCount();i<count;i++){
            try{
                fragmentManager.popBackStackImmediate();
            }catch(IllegalStateException n){
                //Don't worry, Be Happy.
            }

        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right, R.anim.slide_in_right, R.anim.slide_out_left );
        transaction.replace(R.id.content_container, wp, "wallet");
        transaction.commit();
    }

    /**
     * Clears the stack and shows RegisterAddressFragment as a root, passing type to setStateIndex;
     * the menu icon is set before and after the clear, and the title is left as the previous
     * screen set it.
     */
    @Override
    public void showMessageRes(int type) {
        toolbar.setNavigationIcon(R.drawable.ic_menu);
        for (int i=0, count=fragmentManager.getBackStackEntryCount();i<count;i++){
            try{
                fragmentManager.popBackStackImmediate();
            }catch(IllegalStateException n){
                //Don't worry, Be Happy.
            }

        }
        RegisterAddressFragment registerAddressFragment =  new RegisterAddressFragment();
        registerAddressFragment.setStateIndex(type);
        toolbar.setNavigationIcon(R.drawable.ic_menu);
        toolbar.setNavigationOnClickListener(homeClickListener);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
        transaction.replace(R.id.content_container, registerAddressFragment, "walletaddressregister");
        transaction.commit();
    }

    /**
     * Makes the toolbar the activity's action bar and binds a new drawer toggle to it. Views come
     * from rootView, so this works during onCreateView while getView() is still null. Several
     * screen methods call it, so the old toggle is removed first; otherwise each call would leave
     * one more toggle listening on the drawer.
     */
    protected void setupToolbar(View root) {
        toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
        AppCompatActivity activity  = (AppCompatActivity) this.activity;
        activity.setSupportActionBar(toolbar);
        drawerLayout = (DrawerLayout) rootView.findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(getActivity(), drawerLayout,
                toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        if (drawerToggle != null)
            drawerLayout.removeDrawerListener(drawerToggle);
        drawerToggle = toggle;
        drawerLayout.addDrawerListener(toggle);
        // syncState matches the indicator to the drawer's current state; the menu icon is then set
        // explicitly over it.
        toggle.syncState();
        toolbar.setNavigationIcon(R.drawable.ic_menu);
    }

    @Override
    public void lockMenu() {
        // Only locks the drawer closed; unlockMenu undoes this with LOCK_MODE_UNLOCKED. The
        // loader is driven by showLoading and hideLoading instead.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    /**
     * Pushes ChangePasswordFragment under forcechangepassword without touching the toolbar;
     * showStartScreen calls it for the forced password change status after building the toolbar.
     */
    @Override
    public void showSuccess() {
        ChangePasswordFragment fcpf = new ChangePasswordFragment();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.addToBackStack("forcechangepassword");
        transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right, R.anim.slide_in_right, R.anim.slide_out_left );
        transaction.replace(R.id.content_container, fcpf, "forcechangepassword");
        transaction.commit();
    }

    /**
     * Pushes SendSmsFragment under entry sendSms with tag SendSms; the letter case differs, so a
     * tag lookup needs SendSms.
     */
    @Override
    public void clearFields() {

        SendSmsFragment smsFragment = new SendSmsFragment();
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(backClickListener);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);

        transaction.addToBackStack("sendSms");
        transaction.replace(R.id.content_container, smsFragment, "SendSms");
        transaction.commit();
    }

    /**
     * Set on the toolbar by every pushing method except showSuccess, and by showReceipt while more
     * than one entry remains.
     */
    public View.OnClickListener backClickListener = new ShowProgressListener(this);

    /**
     * Used only by setButtonState, whose screen is a root with an empty back stack.
     */
    protected View.OnClickListener walletBackListener = new ActionClickListener(this);

    @Override
    public DrawerLayout getDrawerLayout() {
        return this.drawerLayout;
    }

    @Override
    public void hideLoading() {
        // Hides the loader that showLoading makes visible.
        loadingBar.setVisibility(View.GONE);
    }

    /**
     * Pushes OriginBankListFragment under chooseBank with the back arrow.
     */
    @Override
    public void onBankListButtonClick() {
        OriginBankListFragment chooseBankListFragment = new OriginBankListFragment();
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(backClickListener);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
        transaction.addToBackStack("chooseBank");
        transaction.replace(R.id.content_container, chooseBankListFragment, "chooseBank");
        transaction.commit();
    }

    /**
     * Ends the session: erases every key in the app's preferences file, then calls
     * sessionHandler.onLogout. commit writes synchronously, so the data is gone before onLogout
     * runs; onCreateView also reaches this on an unreadable account, so sessionHandler must be set
     * by then.
     */
    @Override
    public void showTermsScreen() {
        SharedPreferences storedData = context.getSharedPreferences(getContext().getResources().getString(R.string.CACHE_ABT_FILES), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = storedData.edit();
        //Limpa qualquer dado salvo.
        editor.clear().commit();
        sessionHandler.onLogout();
    }

    @Override
    public void showLoading() {
        loadingBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLogin() {
        fragmentManager.popBackStackImmediate(R.layout.fragment_payment_values, 0);
    }

    @Override
    public void unlockMenu() {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    /**
     * Paired with the menu icon by updateToolbarTitle, openWallet, showMessageRes, refreshWallet
     * and showCheckout.
     */
    protected View.OnClickListener homeClickListener = new DrawerToggleListener(this);

    /**
     * Resets to TransportCardFragment as the root with the transport cards title; unlike
     * openWallet it rebuilds the toolbar on every call.
     */
    @Override
    public void refreshWallet() {
        TransportCardFragment transportCardFragment = new TransportCardFragment();
        setupToolbar(getView());
        toolbar.setTitle(context.getResources().getString(R.string.title_transport_cards));
        toolbar.setNavigationIcon(R.drawable.ic_menu);
        toolbar.setNavigationOnClickListener(homeClickListener);

        for (int i = 0, count = fragmentManager.getBackStackEntryCount(); i < count; i++) {
            try {
                fragmentManager.popBackStackImmediate();
            } catch (IllegalStateException n) {
                //Don't worry, Be Happy.
            }

        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
        transaction.replace(R.id.content_container, transportCardFragment, "transportCard");
        transaction.commit();
    }

    /**
     * Resets to ChooseProductFragment as the root, rebuilding the toolbar and setting the product
     * choice title; showStartScreen uses it for each CHOOSEPRODUCT starter mode.
     */
    @Override
    public void showCheckout() {
        ChooseProductFragment chooseProductFragment = new ChooseProductFragment();
        setupToolbar(getView());
        toolbar.setTitle(context.getResources().getString(R.string.choose_product_title));
        toolbar.setNavigationIcon(R.drawable.ic_menu);
        toolbar.setNavigationOnClickListener(homeClickListener);

        for (int i = 0, count = fragmentManager.getBackStackEntryCount(); i < count; i++) {
            try {
                fragmentManager.popBackStackImmediate();
            } catch (IllegalStateException n) {
                //Don't worry, Be Happy.
            }

        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right, R.anim.slide_in_right, R.anim.slide_out_left);
        transaction.replace(R.id.content_container, chooseProductFragment, "fragmentChooseProduct");
        transaction.commit();
    }

    /**
     * Deve atualizar o cabeçalho referênte ao fragmento aberto.
     * Deve voltar um fragmento quando o usuario clicar em retornar.
     * */
    @Override
    public void showReceipt() {
        // Pops one entry, then reads the new count. Example: 3 entries become 2, so the back arrow
        // stays; 2 become 1, so updateToolbarTitle restores the title and menu icon; 1 becomes 0
        // and neither branch runs.
        fragmentManager.popBackStackImmediate();
        int count = fragmentManager.getBackStackEntryCount();
        if (count == 1){
            updateToolbarTitle();
        }
        else if (count > 1){
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
            toolbar.setNavigationOnClickListener(backClickListener);
        }

    }

    /**
     * Clears the stack and shows ExtractFragment as the root. Only the icon changes here: the
     * title and the navigation listener keep whatever the previous screen set.
     */
    public void showExtract() {

        toolbar.setNavigationIcon(R.drawable.ic_menu);
        for (int i = 0, count = fragmentManager.getBackStackEntryCount(); i < count; i++) {
            try {
                fragmentManager.popBackStackImmediate();
            } catch (IllegalStateException n) {
                //Don't worry, Be Happy.
            }

        }
        ExtractFragment extractFragment = new ExtractFragment();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
        transaction.replace(R.id.content_container, extractFragment, "extract");
        transaction.commit();
    }

    /**
     * Same reset as showExtract, with RegisteredDataFragment tagged editAddress.
     */
    public void showEditAddress() {

        toolbar.setNavigationIcon(R.drawable.ic_menu);
        for (int i = 0, count = fragmentManager.getBackStackEntryCount(); i < count; i++) {
            try {
                fragmentManager.popBackStackImmediate();
            } catch (IllegalStateException n) {
                //Don't worry, Be Happy.
            }

        }
        RegisteredDataFragment editAddressFragment = new RegisteredDataFragment();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
        transaction.replace(R.id.content_container, editAddressFragment, "editAddress");
        transaction.commit();
    }

    public void handleBackPress(){
        // Both values are read before any pop, so fragment is the screen shown when the press
        // arrived.
        int backStackEntries = fragmentManager.getBackStackEntryCount();
        Fragment fragment = fragmentManager.findFragmentById(R.id.content_container);
        /**
         * Caso exista algum fragmento na pilha, remove o do topo e, se a pilha ficar vazia,
         * atualiza o titulo do cabeçalho.
         * Caso contrario, atua sobre o menu lateral conforme o seu estado
         * ou repassa o retorno ao logoutHelper.
         * */
        if (backStackEntries > 0) {
            Log.d("stack", "stackCount" + fragmentManager.getBackStackEntryCount());
            fragmentManager.popBackStackImmediate();
            Log.d("stack", "stackCount" + fragmentManager.getBackStackEntryCount());
            //Retorna o titulo correspondente ao fragmento em uso.
            if (fragmentManager.getBackStackEntryCount() == 0)
                updateToolbarTitle();
        }
        else {
            // Every branch reads the same drawer state, so the fragment type does not change the
            // outcome: an open drawer is closed, a closed one passes the press to logoutHelper
            // with context and activity.
            boolean shouldShowUp = false;
            if (fragment instanceof WalletFragment) {
                shouldShowUp = drawerLayout.isDrawerOpen(Gravity.START);
            }
            else if (fragment instanceof ChooseProductFragment) {
                shouldShowUp = drawerLayout.isDrawerOpen(Gravity.START);
            }
            else if (fragment instanceof AccountFragment) {
                shouldShowUp = drawerLayout.isDrawerOpen(Gravity.START);
            }
            else {
                shouldShowUp = drawerLayout.isDrawerOpen(Gravity.START);
            }
            if (shouldShowUp) {
                drawerLayout.closeDrawer(Gravity.START);
            } else {
                logoutHelper.handleBackPress(context, activity);
            }
        }
    }
}
