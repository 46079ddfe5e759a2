/*
 * Runs the app inside Robolectric under JUnit, either from standard input or as the base the job
 * tests drive. main picks the variant and runs JUnit on this class. The single test starts the
 * activity, then answers each input line through command until input ends or a line reads quit.
 * command hands each word to a helper that acts on the live view tree gathered from every window
 * root: find locates views by resource entry name, screen renders them as lines of text, and each
 * action ends with a wait that advances the main looper. One StubServer is shared through a static
 * field, and start tears down any previous activity before building the next.
 */
package host;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.Checkable;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

import com.google.firebase.messaging.RemoteMessage;

import br.com.jalrolix.abt.pushNotification.FirebaseServiceMessaging;
import br.com.jalrolix.library.securemobiletoken.CardService;
import stubs.keystore.AndroidKeyStoreProvider;
import stubserver.StubServer;

/**
 * The app's host: starts the replacement server and MainActivity (or the abtcleverdata variant) in
 * Robolectric, then reads commands from standard input, one a line (see README). Tests drive the
 * app through the same commands.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = AppHost.ParcelingContext.class)
public class AppHost {
    /**
     * Empty unless host.variant is set; run checks only whether it contains abtcleverdata.
     */
    static String variant = System.getProperty("host.variant", "");
    /**
     * Static, so every AppHost in the process shares one server.
     */
    static StubServer server;
    public Activity activity;
    ActivityController<? extends Activity> controller;

    public static void main(String[] args) {
        // The first argument, when given, selects the variant.
        if (args.length > 0) System.setProperty("host.variant", args[0]);
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // The exit code is 0 only when the run test passes.
        System.exit(new JUnitCore().run(AppHost.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        start(variant.contains("abtcleverdata"));
        // Prints "ok" once 1.5 s of startup has run.
        System.out.println(command("wait 1500"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        // Input stops at its end or at a trimmed quit line.
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
            try {
                System.out.println(command(line.trim()));
            } catch (Exception e) {
                // A failing command prints its exception, and the session goes on.
                System.out.println("error: " + e);
            }
        }
    }

    public AppHost() {
        // Only the first instance starts the server, and later ones reuse it; the keystore
        // provider is installed on every construction.
        if (server == null) server = StubServer.start(18080, 18123);
        AndroidKeyStoreProvider.install();
    }

    /** Starts the activity, or the abtcleverdata variant's. */
    public void start(boolean cleverdata) {
        // NFC is reported present and enabled before the activity is built, so startup sees an NFC
        // device.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication())).setEnabled(true);
        Class<? extends Activity> type = cleverdata ? br.com.jalrolix.abtcleverdata.MainActivity.class : br.com.jalrolix.resources.MainActivity.class;
        // The previous activity goes through pause, stop and destroy before a new one is built.
        if (controller != null) controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(type).setup();
        activity = controller.get();
    }

    public String command(String line) throws Exception {
        // There are at most three words, so the third keeps its spaces: "type edittext_email a b"
        // gives w[2] = "a b".
        String[] w = line.split("\\s+", 3);
        switch (w[0]) {
            case "screen": return screen();
            case "tap":
                // An optional third word picks the nth match, so "tap btn 1" takes the second
                // visible btn.
                View v = find(w[1], w.length > 2 ? Integer.parseInt(w[2]) : 0);
                while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent(); // a touch goes to the clickable parent
                v.performClick();
                return command("wait 300");
            case "type":
                View t = find(w[1], 0);
                // A NumberPicker gets the index of the named displayed value plus its minimum:
                // with min 1 and values [A, B, C], "type p B" sets 2.
                if (t instanceof NumberPicker) ((NumberPicker) t).setValue(((NumberPicker) t).getMinValue() + java.util.Arrays.asList(((NumberPicker) t).getDisplayedValues()).indexOf(w[2]));
                else if (t instanceof android.widget.Spinner) for (int i = 0; i < ((android.widget.Spinner) t).getCount(); i++) { if (String.valueOf(((android.widget.Spinner) t).getItemAtPosition(i)).equals(w[2])) ((android.widget.Spinner) t).setSelection(i); }
                else ((TextView) t).setText(w.length > 2 ? w[2] : "");
                // The Spinner branch selects every item whose text matches, so the last match
                // wins.
                return command("wait 100");
            // Appends one character at a time, so any text watcher fires for each keystroke; the
            // third word is required.
            case "keys": for (char c : w[2].toCharArray()) ((TextView) find(w[1], 0)).append(String.valueOf(c)); return command("wait 100");
            case "menu": return menu(w[1]);
            case "drag": return drag(find(w[1], 0), Integer.parseInt(w[2]));
            case "back": activity.onBackPressed(); return command("wait 300");
            case "wait": waitFor(Long.parseLong(w[1])); return "ok";
            case "shot": return shot(w[1]);
            // Everything after the word push is passed on, so a line may carry many key=value
            // pairs.
            case "push": return push(line.substring(4).trim());
            case "apdu": return apdu(w[1]);
            default: return "unknown command: " + w[0];
        }
    }

    /** Runs the main looper and the network replies for ms of clock time. */
    public void waitFor(long ms) throws InterruptedException {
        // Runs in 20 ms steps: ms = 50 runs steps at 0, 20 and 40, 60 ms of looper time. The 5 ms
        // real sleep lets network threads post their replies.
        for (long t = 0; t < ms; t += 20) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(5);
        }
        // A final idle runs whatever became due in the last step.
        ShadowLooper.idleMainLooper();
    }

    public List<View> views() {
        List<View> all = new ArrayList<>();
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        // Every window root is walked, so dialogs and popups are included.
        for (String root : windows.getViewRootNames()) collect(windows.getRootView(root), all);
        return all;
    }

    private static void collect(View v, List<View> all) {
        // A view that is not VISIBLE is skipped along with its whole subtree, so find and screen
        // see only visible views.
        if (v.getVisibility() != View.VISIBLE) return;
        all.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), all);
    }

    String name(View v) {
        try {
            // Views without an id, or whose id has no entry name, are named "-".
            return v.getId() == View.NO_ID ? "-" : activity.getResources().getResourceEntryName(v.getId());
        } catch (Exception e) {
            return "-";
        }
    }

    public View find(String id, int n) {
        // n counts down among matches in tree order, so n = 0 is the first.
        for (View v : views()) if (name(v).equals(id) && n-- == 0) return v;
        throw new IllegalArgumentException("no view " + id + " on screen");
    }

    public String screen() {
        StringBuilder out = new StringBuilder();
        for (View v : views()) {
            // Views with no id are listed only when they are TextViews.
            if (v.getId() == View.NO_ID && !(v instanceof TextView)) continue;
            out.append(name(v)).append(' ').append(v.getClass().getSimpleName());
            if (v instanceof TextView) out.append(" \"").append(((TextView) v).getText()).append('"');
            // For a WebView, tags in its last loaded HTML become spaces and runs of whitespace
            // collapse to one.
            if (v instanceof WebView && shadowOf((WebView) v).getLastLoadData() != null) out.append(" \"").append(shadowOf((WebView) v).getLastLoadData().data.replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim()).append('"');
            if (v instanceof TextView && ((TextView) v).getError() != null) out.append(" error \"").append(((TextView) v).getError()).append('"');
            // isShown also looks at ancestors, so a visible view under a hidden root reads hidden.
            out.append(v.isShown() ? " shown" : " hidden").append(v.isEnabled() ? "" : " disabled");
            if (v instanceof NumberPicker && ((NumberPicker) v).getDisplayedValues() != null) out.append(" values ").append(java.util.Arrays.toString(((NumberPicker) v).getDisplayedValues())).append(" at ").append(((NumberPicker) v).getValue());
            if (v instanceof Checkable) out.append(((Checkable) v).isChecked() ? " checked" : " unchecked");
            out.append('\n');
        }
        // The latest toast is appended whenever one exists, not only while it is on screen.
        if (ShadowToast.getLatestToast() != null) out.append("toast \"").append(ShadowToast.getTextOfLatestToast()).append("\"\n");
        return out.toString().trim();
    }

    String menu(String item) throws Exception {
        // Resolves the item's entry name to an id in the app's package; an unknown name gives 0.
        int id = activity.getResources().getIdentifier(item, "id", activity.getPackageName());
        for (View v : views())
            if (v instanceof DrawerLayout) {
                DrawerLayout drawer = (DrawerLayout) v;
                // The navigation view is taken to be the drawer's last child.
                NavigationView nav = (NavigationView) drawer.getChildAt(drawer.getChildCount() - 1);
                drawer.openDrawer(Gravity.START);
                // Runs the item's action as a selection would, after opening the drawer.
                nav.getMenu().performIdentifierAction(id, 0);
                return command("wait 300");
            }
        return "no drawer on screen";
    }

    /** Drags a finger dy pixels down (up when negative) across a view, as a person scrolls a list or pulls it to refresh. */
    String drag(View v, int dy) throws Exception {
        // A downward drag starts at the top edge and an upward one at the bottom, so the path
        // stays inside the view: with dy = 300 and height 800, y runs from 1 to 301.
        float x = v.getWidth() / 2f, y = dy > 0 ? 1 : v.getHeight() - 1;
        long t = android.os.SystemClock.uptimeMillis();
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // There are 20 moves, 20 ms apart, each advancing dy/20, and the release comes at t + 420.
        for (int i = 1; i <= 20; i++) v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20 * i, android.view.MotionEvent.ACTION_MOVE, x, y + dy * i / 20f, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 420, android.view.MotionEvent.ACTION_UP, x, y + dy, 0));
        List<View> animated = new ArrayList<>();
        // Views that are animating are noted before the wait, so the loop below can tell which
        // animations finished.
        for (View a : views()) if (a.getAnimation() != null) animated.add(a);
        waitFor(300);
        // Robolectric runs a view animation to its end but skips the end hook a screen's drawing calls (a pull's refresh starts there)
        java.lang.reflect.Method end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        // Each noted view whose animation cleared during the wait gets its onAnimationEnd hook
        // called.
        for (View a : animated) if (a.getAnimation() == null) end.invoke(a);
        return command("wait 300");
    }

    String shot(String file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // At least 1x1, since a zero-sized window would give createBitmap no size.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return "saved " + file;
    }

    /** Hands a message to the app's messaging service as the push service would. */
    String push(String pairs) throws Exception {
        Bundle data = new Bundle();
        // Splits on whitespace and ignores tokens with no "=". The key ends at the first "=", so
        // "a=b=c" gives key a and value "b=c".
        for (String kv : pairs.split("\\s+")) if (kv.contains("=")) data.putString(kv.substring(0, kv.indexOf('=')), kv.substring(kv.indexOf('=') + 1));
        // A new service instance receives each message.
        FirebaseServiceMessaging service = Robolectric.setupService(FirebaseServiceMessaging.class);
        service.onMessageReceived(new RemoteMessage(data));
        return command("wait 300");
    }

    /** Copies an intent at startService, as the system parcels it, so later changes to it don't reach the service. */
    @Implements(className = ShadowContextImpl.CLASS_NAME)
    public static class ParcelingContext extends ShadowContextImpl {
        @Implementation
        protected ComponentName startService(Intent service) {
            // The copy is what the service receives.
            return super.startService(new Intent(service));
        }
    }

    /**
     * Created on the first apdu and reused by later ones.
     */
    CardService card;

    /** Sends a command to CardService as an NFC reader would, and returns its answer. */
    String apdu(String hex) {
        if (card == null) card = Robolectric.setupService(CardService.class);
        // Drains the started-service queue, forwarding each CardService start to onStartCommand,
        // so the service sees the intents the app sent.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; )
            if (CardService.class.getName().equals(i.getComponent().getClassName())) card.onStartCommand(i, 0, 0);
        // Reads the text as hex pairs, so "00A4" gives {0x00, 0xA4}; with an odd length, the last
        // character is dropped.
        byte[] in = new byte[hex.length() / 2];
        for (int i = 0; i < in.length; i++) in[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        byte[] out = card.processCommandApdu(in, null);
        StringBuilder s = new StringBuilder();
        // A null answer yields an empty string; bytes are printed as uppercase hex.
        if (out != null) for (byte b : out) s.append(String.format("%02X", b));
        return s.toString();
    }
}
