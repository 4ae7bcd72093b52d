/*
 * Wraps one PopupWindow. The builder creates the window from a Context and applies each setting
 * straight to it as it is called. create() hands that same window to the wrapper, which can only
 * show it at a position or dismiss it. Settings take effect in call order, so a later size or view
 * replaces an earlier one.
 */
package com.obdanix.jzsp.dialog;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

/**
 * A PopupWindow set up through PopupWindowBuilder: content view, size, dismiss listener and
 * animation style.
 */
public class CustomPopWindow {

    private final PopupWindow mPopupWindow;

    private CustomPopWindow(PopupWindow popupWindow) {
        mPopupWindow = popupWindow;
    }

    /**
     * Returns this so the call can be chained after create().
     */
    public CustomPopWindow showAtLocation(View parent, int gravity, int x, int y) {
        mPopupWindow.showAtLocation(parent, gravity, x, y);
        return this;
    }

    public void dissmiss() {
        mPopupWindow.dismiss();
    }

    public static class PopupWindowBuilder {

        private final PopupWindow mPopupWindow;

        public PopupWindowBuilder(Context context) {
            mPopupWindow = new PopupWindow(context);
        }

        public PopupWindowBuilder setView(View view) {
            mPopupWindow.setContentView(view);
            return this;
        }

        public PopupWindowBuilder size(int width, int height) {
            mPopupWindow.setWidth(width);
            mPopupWindow.setHeight(height);
            return this;
        }

        public PopupWindowBuilder setOnDissmissListener(PopupWindow.OnDismissListener listener) {
            mPopupWindow.setOnDismissListener(listener);
            return this;
        }

        public PopupWindowBuilder setAnimationStyle(int animationStyle) {
            mPopupWindow.setAnimationStyle(animationStyle);
            return this;
        }

        /**
         * The window is not copied, so every create() on one builder wraps the same PopupWindow.
         */
        public CustomPopWindow create() {
            return new CustomPopWindow(mPopupWindow);
        }
    }
}
