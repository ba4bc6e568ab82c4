// Stand-in for the AndroidPicker library's wheel view (cn.qqtheme.framework.widget.WheelView): not available; only
// the divider style the app sets (WheelView.c_2 in the obfuscated code), which the stand-in pickers do not draw.
package cn.qqtheme.framework.widget;

public class WheelView {

    /** The divider between a wheel's items: colour, alpha and width ratio. */
    public static class DividerConfig {
        public DividerConfig setColor(int color) { return this; }

        public DividerConfig setAlpha(int alpha) { return this; }

        public DividerConfig setRatio(float ratio) { return this; }
    }
}
