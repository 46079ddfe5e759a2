// Stand-in for me.toptas.fancyshowcase.FancyShowCaseView (FancyShowCaseView 1.x, Java API): a
// dimmed full-screen overlay on the activity's decor view (tag "ShowCaseViewTag") with a title,
// closed by a tap when closeOnTouch is set, or by hideCurrent(activity).
package me.toptas.fancyshowcase;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class FancyShowCaseView extends FrameLayout {
    static final String CONTAINER_TAG = "ShowCaseViewTag";
    private final Activity activity;
    private final View focusView;
    private final String title;
    private final int titleStyle, titleGravity;
    private final boolean closeOnTouch;

    private FancyShowCaseView(Builder b) {
        super(b.activity);
        activity = b.activity;
        focusView = b.focusView;
        title = b.title;
        titleStyle = b.titleStyle;
        titleGravity = b.titleGravity;
        closeOnTouch = b.closeOnTouch;
    }

    public void show() {
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        hideCurrent(activity);
        setTag(CONTAINER_TAG);
        setBackgroundColor(Color.argb(0xBB, 0, 0, 0));
        setClickable(true);
        TextView text = new TextView(activity);
        if (titleStyle != 0) text.setTextAppearance(titleStyle);
        else text.setTextColor(Color.WHITE);
        text.setGravity(titleGravity);
        text.setText(title);
        int[] at = new int[2];
        // The library cuts a circle or rounded rectangle around the focused view and animates in.
        // This overlay only dims the screen, and the focused view's position just sets whether the
        // title sits at the top or the bottom.
        if (focusView != null) focusView.getLocationInWindow(at);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                focusView != null && at[1] > root.getHeight() / 2 ? Gravity.TOP : Gravity.BOTTOM);
        addView(text, params);
        setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                if (closeOnTouch) hideCurrent(activity);
            }
        });
        root.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public static void hideCurrent(Activity activity) {
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        View current = root.findViewWithTag(CONTAINER_TAG);
        if (current != null) ((ViewGroup) current.getParent()).removeView(current);
    }

    public static class Builder {
        private final Activity activity;
        private View focusView;
        private String title;
        private int titleStyle, titleGravity = Gravity.CENTER;
        private boolean closeOnTouch = true;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder focusOn(View view) {
            focusView = view;
            return this;
        }

        public Builder closeOnTouch(boolean closeOnTouch) {
            this.closeOnTouch = closeOnTouch;
            return this;
        }

        public Builder titleStyle(int style, int titleGravity) {
            titleStyle = style;
            this.titleGravity = titleGravity;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public FancyShowCaseView build() {
            return new FancyShowCaseView(this);
        }
    }
}
