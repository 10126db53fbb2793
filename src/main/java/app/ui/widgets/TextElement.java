/*
 * Describes a TextView through its fields and creates it in build. The setters update the field
 * and, once built, the live TextView, so they work both before and after build. copyFrom copies
 * styling and base spacing but not the text.
 */
package app.ui.widgets;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.main.AppUtils;

public class TextElement extends LayoutElement {
	public String text;
	public int textSize = 20;
	public int textColor = ThemeColors.mutedColor;
	public int gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
	public boolean customFont = false;
	public boolean bold = false;
	public boolean underlined = false;
	public boolean singleLine = false;
	public TextView textView;

	public TextElement(String text) {
		this.text = text;
	}

	@Override
	public void build(ViewGroup group) {
		textView = new TextView(group.getContext());
		textView.setId(View.generateViewId());
		// The font comes from AppUtils.getSolidFont only when customFont is set; otherwise the
		// platform default stays.
		if (customFont) textView.setTypeface(AppUtils.getSolidFont(group.getContext()));
		textView.setText(text);
		// The single-argument TextView.setTextSize treats the value as sp.
		textView.setTextSize(textSize);
		textView.setTextColor(textColor);
		textView.setGravity(gravity);
		textView.setSingleLine(singleLine);
		// OR-ing keeps the existing paint flags while adding underline.
		if (underlined) textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

		// Bold keeps the typeface set above, the custom font or the default.
		if (bold) textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
		addToGroup(group, textView);
	}

	public void copyFrom(TextElement other) {
		gravity = other.gravity;
		textSize = other.textSize;
		textColor = other.textColor;
		customFont = other.customFont;
		bold = other.bold;
		underlined = other.underlined;
		singleLine = other.singleLine;
		copyBaseFrom(other);
	}

	public void setText(String text) {
		this.text = text;
		if (textView != null) textView.setText(text);
	}

	public void setTextColor(int color) {
		this.textColor = color;
		if (textView != null) textView.setTextColor(color);
	}

	/**
	 * Before build only the field changes, and build later applies it.
	 */
	public void setTextSize(int size) {
		this.textSize = size;
		if (textView != null) textView.setTextSize(size);
	}

}
