/*
 * Builds a horizontal-style ProgressBar using max and scaleY, then adds it through addToGroup;
 * both fields are read only in build.
 */
package app.ui.widgets;

import android.view.ViewGroup;
import android.widget.ProgressBar;

public class ProgressBarElement extends LayoutElement {
	public ProgressBar progressBar;
	public int max=100;
	public float scaleY=2;

	@Override
	public void build(ViewGroup group) {
		progressBar = new ProgressBar(group.getContext(), null, android.R.attr.progressBarStyleHorizontal);
		progressBar.setId(ViewGroup.generateViewId());
		progressBar.setMax(max);
		progressBar.setScaleY(scaleY);
		addToGroup(group, progressBar);
	}
}
