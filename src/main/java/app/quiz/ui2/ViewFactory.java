/*
 * Static helpers that build views in code and attach them to existing layouts: a small corner
 * button, a header made of a title and a large glyph, and a row of star glyphs for a rating. Views
 * placed in a ConstraintLayout are added first and then positioned by copying the layout's
 * constraints into a ConstraintSet, adding connections and applying it back. Each helper generates
 * fresh view ids so the constraints refer to the new views.
 */
package app.quiz.ui2;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.ViewModel;

import app.main.AppUtils;
import app.ui.widgets.ThemeColors;

public class ViewFactory extends ViewModel {
    public static Button createButton(String text, ConstraintLayout layout) {
        Button button = new Button(layout.getContext());
        button.setText(text);
        button.setTextSize(18);
        // A generated id is needed because ConstraintSet.connect addresses views by id.
        button.setId(ViewGroup.generateViewId());
        button.setTypeface(AppUtils.getSolidFont(layout.getContext()));
        button.setBackgroundColor(Color.TRANSPARENT);
        button.setAllCaps(false);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Both sides are set to 40 dp converted to pixels, replacing the WRAP_CONTENT values given
        // to the constructor.
        params.width = AppUtils.dipToPixels(40, layout);
        params.height = AppUtils.dipToPixels(40, layout);
        layout.addView(button, 0, params);

        // Pin the button to the top-right corner of the layout
        ConstraintSet constraintSet = new ConstraintSet();
        // Cloning copies every current child's constraints, so applying the set keeps the other
        // views where they were.
        constraintSet.clone(layout);
        constraintSet.connect(button.getId(), ConstraintSet.RIGHT, layout.getId(), ConstraintSet.RIGHT, AppUtils.dipToPixels(5, layout));
        constraintSet.connect(button.getId(), ConstraintSet.TOP, layout.getId(), ConstraintSet.TOP, AppUtils.dipToPixels(5, layout));
        constraintSet.applyTo(layout);
        layout.setConstraintSet(null);
        layout.requestLayout();
        return button;
    }

    /**
     * Inserts the title at the top of linearLayout with 20 dp above and 15 dp below. It then adds
     * a single large light-gray glyph in the regular font to the constraint layout, 100 dp below
     * its top edge.
     */
    public static void addHeader(LinearLayout linearLayout, ConstraintLayout layout) {
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleParams.leftMargin = 0;
        titleParams.rightMargin = 0;
        titleParams.topMargin = AppUtils.dipToPixels(20, linearLayout);
        titleParams.bottomMargin = AppUtils.dipToPixels(15, linearLayout);

        TextView view = new TextView(linearLayout.getContext());
        view.setText("Mental Calendar");
        view.setId(LinearLayout.generateViewId());
        view.setTextSize(35);
        view.setGravity(Gravity.CENTER_HORIZONTAL);
        view.setTextColor(ThemeColors.mutedColor);
        linearLayout.addView(view, 0, titleParams);

        TextView icon = new TextView(layout.getContext());
        icon.setText("\uf017");
        icon.setTypeface(AppUtils.getRegularFont(layout.getContext()));
        icon.setId(ViewGroup.generateViewId());
        icon.setTextSize(275);
        icon.setTextColor(0xffe5e5e5);
        icon.setGravity(Gravity.CENTER_HORIZONTAL);
        LinearLayout.LayoutParams feedTextParam = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.addView(icon, 0, feedTextParam);

        // Place the icon below the top edge of the layout
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(layout);
        constraintSet.connect(icon.getId(), ConstraintSet.TOP, layout.getId(), ConstraintSet.TOP, AppUtils.dipToPixels(100, layout));
        constraintSet.applyTo(layout);
        layout.setConstraintSet(null);
        layout.requestLayout();
    }

    /**
     * Appends a five-star rating to feedParamsView: filled yellow stars followed by gray ones,
     * using the same glyph for both. The filled count is value * 5 / maxValue in integer division,
     * capped at 5, so 7 of 10 gives 35 / 10 = 3 filled and 2 gray, and a value of 0 gives only
     * gray stars. maxValue must be nonzero or the division throws ArithmeticException.
     */
    public static void addStarRating(LinearLayout feedParamsView, int value, int maxValue) {
        // Shared by both star views: each wraps its width and fills the row's height.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);

        int starCount = value * 5 / maxValue;
        starCount = Math.min(starCount, 5);
        if (starCount > 0) {
            TextView stars = new TextView(feedParamsView.getContext());
            stars.setId(LinearLayout.generateViewId());
            stars.setTypeface(AppUtils.getSolidFont(feedParamsView.getContext()));
            stars.setTextSize(22);
            String fa = "";
            for (int i = 0; i < starCount; i++) {
                fa = fa + "\uf005";
            }
            stars.setText(fa);
            stars.setTextColor(0xfff8d300);
            feedParamsView.addView(stars, params);
        }
        if (starCount < 5) {
            TextView emptyStars = new TextView(feedParamsView.getContext());
            emptyStars.setTextSize(22);
            emptyStars.setId(LinearLayout.generateViewId());
            emptyStars.setTypeface(AppUtils.getSolidFont(feedParamsView.getContext()));
            String fa = "";
            for (int i = 0; i < 5 - starCount; i++) {
                fa = fa + "\uf005";
            }
            emptyStars.setText(fa);
            emptyStars.setTextColor(0xffbbbbbb);
            feedParamsView.addView(emptyStars, params);
        }
    }
}
