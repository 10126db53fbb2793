/*
 * Holds four-sided spacing for margins and padding, and setBounds takes its arguments as left,
 * top, right, bottom.
 */
package app.ui.widgets;

public class Insets {
	public int left, right, top, bottom;

	public void setBounds(int left, int top, int right, int bottom) {
		this.left = left;
		this.right = right;
		this.top = top;
		this.bottom = bottom;
	}

	public void setAll(int value) {
		left = value;
		right = value;
		top = value;
		bottom = value;
	}
}
