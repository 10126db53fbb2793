/*
 * Builds one horizontal row holding a title text and a value text, configured in the constructor
 * and attached to a parent later by attachTo.
 */
package app.leaderboard.model;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.ui.widgets.BorderedLinearLayout;
import app.ui.widgets.TextElement;

public class ScoreRowView {
	public BorderedLinearLayout layout;
	public TextElement titleView, valueView;

	public ScoreRowView(int textSize, int gravity) {
		layout = new BorderedLinearLayout();
		layout.orientation = LinearLayout.HORIZONTAL;
		layout.gravity = gravity;
		layout.margin.setAll(3);
		layout.padding.setAll(0);
		titleView = new TextElement("");
		titleView.textSize = textSize;
		titleView.setTextSize(textSize);
		titleView.margin.right = 5;
		titleView.customFont = true;

		valueView = new TextElement("");
		valueView.textSize = textSize;
		valueView.setTextSize(textSize);
		valueView.gravity = gravity;
		// textView is null before build, so this call does nothing here, and the gravity field
		// carries the setting into build.
		if (valueView.textView != null) valueView.textView.setGravity(gravity);
	}

	/**
	 * The layout is built first because both texts are built into layout.container, which is null
	 * until then.
	 */
	public void attachTo(ViewGroup entriesList) {
		layout.build(entriesList);
		titleView.build(layout.container);
		valueView.build(layout.container);
	}
}
