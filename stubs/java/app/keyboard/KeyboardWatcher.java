// Stand-in for the keyboard watcher library the app used (not identified; shrunk to b.a.a.a.b):
// tells its listeners when the soft keyboard appears or goes away, seen as the window's visible
// frame becoming much shorter than the root view.
package app.keyboard;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

public class KeyboardWatcher {
    private final List<KeyboardListener> listeners = new ArrayList<>();
    private boolean shown;

    public KeyboardWatcher(final View view) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                View root = view.getRootView();
                Rect visible = new Rect();
                view.getWindowVisibleDisplayFrame(visible);
                boolean nowShown = root.getHeight() > 0 && root.getHeight() - visible.bottom > root.getHeight() * 0.15;
                if (nowShown == shown) return;
                shown = nowShown;
                for (KeyboardListener listener : new ArrayList<>(listeners)) {
                    if (shown) listener.onKeyboardShown();
                    else listener.onKeyboardHidden();
                }
            }
        });
    }

    public void addListener(KeyboardListener listener) {
        listeners.add(listener);
    }

    public interface KeyboardListener {
        void onKeyboardHidden();

        void onKeyboardShown();
    }
}
