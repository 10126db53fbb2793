/*
 * Builds a LinearLayout with a rounded GradientDrawable background and adds it to a parent through
 * LayoutElement.addToGroup, which applies margins, padding and sizing.
 */
package app.ui.widgets;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.main.AppUtils;

public class BorderedLinearLayout extends LayoutElement {
    /**
     * Null until build runs, and ScoreRowView builds its texts into it afterwards.
     */
    public LinearLayout container;
    public int orientation = LinearLayout.HORIZONTAL;
    public int gravity = Gravity.LEFT;
    public int strokeWidth = 1;
    public int cornerRadius = 10;

    @Override
    public void build(ViewGroup group) {
        container = new LinearLayout(group.getRootView().getContext());
        container.setId(View.generateViewId());
        container.setGravity(gravity);
        container.setOrientation(orientation);
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(Color.TRANSPARENT);
        shape.setStroke(strokeWidth, Color.TRANSPARENT);
        // strokeWidth goes to setStroke unconverted, while cornerRadius is passed through
        // AppUtils.dipToPx first.
        shape.setCornerRadius(AppUtils.dipToPx(cornerRadius, group));
        container.setBackground(shape);
        addToGroup(group, container);
    }
}
