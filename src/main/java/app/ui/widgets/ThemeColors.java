/*
 * Holds app-wide colors as mutable statics, plus a helper that recolors text beneath a view. Each
 * color and its Alt hold the same value.
 */
package app.ui.widgets;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class ThemeColors {

    public static int accentColor = 0xD093E3FF;
    public static int accentColorAlt = 0xD093E3FF;
    public static int mutedColor = 0xFF555555;
    public static int mutedColorAlt = 0xFF555555;

    /**
     * Recurses through every ViewGroup and recolors each TextView it reaches, leaving other views
     * as they are.
     */
    public static void setTextColorRecursive(View view, int color) {
        if (view instanceof ViewGroup) {
            ViewGroup layout = (ViewGroup) view;
            for (int i = 0; i < layout.getChildCount(); i++) {
                View child = layout.getChildAt(i);
                setTextColorRecursive(child, color);
            }
        } else if (view instanceof TextView) {
            ((TextView) view).setTextColor(color);
        }
    }
}
