/*
 * Builds a LinearLayout with a rounded, filled and stroked background, builds every child element
 * into it, then adds it to the parent. copyFrom copies styling and base spacing from another stack
 * but leaves children untouched.
 */
package app.ui.widgets;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.main.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class StackElement extends LayoutElement {
	public LinearLayout container;
	public int cornerRadius = 10;
	public List<LayoutElement> children = new ArrayList<>();
	/**
	 * Read from ThemeColors when each instance is created, so later changes to those statics do
	 * not reach stacks that already exist.
	 */
	public int fillColor = ThemeColors.accentColor;
	public int strokeColor = ThemeColors.accentColorAlt;
	public int strokeWidth = 1;
	public int orientation = LinearLayout.HORIZONTAL;
	public GradientDrawable background;

	@Override
	public void build(ViewGroup group) {
		container = new LinearLayout(group.getContext());
		container.setId(View.generateViewId());
		container.setOrientation(orientation);
		background = new GradientDrawable();
		background.setColor(fillColor);
		background.setStroke(strokeWidth, strokeColor);
		background.setCornerRadius(AppUtils.dipToPx(cornerRadius, group));
		container.setBackground(background);
		// Children are built before the container is attached, so each child's view is added to a
		// container not yet in the parent.
		for (LayoutElement child : children) {
			child.build(container);
		}
		addToGroup(group, container);
	}

	public void copyFrom(StackElement other) {
		cornerRadius = other.cornerRadius;
		fillColor = other.fillColor;
		strokeColor = other.strokeColor;
		strokeWidth = other.strokeWidth;
		orientation = other.orientation;

		copyBaseFrom(other);
	}
}
