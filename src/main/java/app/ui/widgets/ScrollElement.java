/*
 * Creates a ScrollView from the parent's root-view context, gives it a generated id and adds it
 * through addToGroup; scrollView stays null until build.
 */
package app.ui.widgets;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

public class ScrollElement extends LayoutElement {
	public ScrollView scrollView;

	@Override
	public void build(ViewGroup group) {
		scrollView = new ScrollView(group.getRootView().getContext());
		scrollView.setId(View.generateViewId());
		addToGroup(group, scrollView);
	}
}
