/*
 * Base for the widget builders: each subclass creates its Android view in build and hands it to
 * addToGroup. addToGroup converts padding, margin and an optional widthDp through
 * AppUtils.dipToPx, attaches any click listener and visibility, inserts the view into the parent
 * and records it in view. Fields set before build take effect only through addToGroup, while
 * setVisibility also updates a view that is already built.
 */
package app.ui.widgets;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.main.AppUtils;

public abstract class LayoutElement {
	public View view;
	public Insets margin = new Insets();
	public int width = LinearLayout.LayoutParams.WRAP_CONTENT,
			height = LinearLayout.LayoutParams.WRAP_CONTENT;
	public Insets padding = new Insets();
	public View.OnClickListener clickListener;
	/**
	 * -1 appends at the end, and any non-negative value inserts at that position in the parent.
	 */
	public int index = -1;
	public int visibility = View.VISIBLE;
	public int widthDp;

	public abstract void build(ViewGroup group);

	public LayoutElement() {
		// Every element starts with a margin of 5 on each side unless a subclass or caller resets
		// it.
		margin.setAll(5);
	}

	public void copyBaseFrom(LayoutElement other) {
		padding.setBounds(other.padding.left, other.padding.top, other.padding.right, other.padding.bottom);
		margin.setBounds(other.margin.left, other.margin.top, other.margin.right, other.margin.bottom);
		width = other.width;
		height = other.height;
	}

	public void addToGroup(ViewGroup group, View view) {
		view.setPadding(AppUtils.dipToPx(padding.left, view),
				AppUtils.dipToPx(padding.top, view),
				AppUtils.dipToPx(padding.right, view),
				AppUtils.dipToPx(padding.bottom, view));
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, height);
		lp.leftMargin = AppUtils.dipToPx(margin.left, view);
		lp.rightMargin = AppUtils.dipToPx(margin.right, view);
		lp.topMargin = AppUtils.dipToPx(margin.top, view);
		lp.bottomMargin = AppUtils.dipToPx(margin.bottom, view);
		// A positive widthDp replaces width after conversion, and 0 keeps width as set.
		if (widthDp > 0) lp.width = AppUtils.dipToPx(widthDp, view);
		if (clickListener != null) view.setOnClickListener(clickListener);
		view.setVisibility(visibility);
		if (index < 0) group.addView(view, lp);
		else group.addView(view, index, lp);
		this.view = view;
	}

	public void setVisibility(int visibility) {
		this.visibility = visibility;
		if (this.view != null) this.view.setVisibility(visibility);
	}
}
