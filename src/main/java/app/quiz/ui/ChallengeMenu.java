/*
 * Builds the tappable rows shown for a challenge level before it starts. addMenuItems adds an
 * optional detail row, then Practice, Start, Leaderboard and Home rows to the given layout. Each
 * row is drawn by createMenuRow and wired to a click listener that carries the challenge name and,
 * for Practice and Start, the provider. Those listeners store state for the next screen and
 * navigate by destination name.
 */
package app.quiz.ui;

import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.main.AppUtils;
import app.ui.widgets.ThemeColors;

/**
 * Menu shown before a quiz challenge is engaged
 */
public class ChallengeMenu {

    /** Convenience entry point using "Show codes" as the detail row label. */
    public static void showMenu(String challengeName, View rv, LinearLayout bv, FragmentManager manager, ChallengeProvider provider, boolean first){
        // The manager argument is not passed on, and first decides whether the detail row leads
        // the list.
        addMenuItems(challengeName, rv, bv, provider, first, "Show codes");
    }

    /**
     * Populates [bv] with the level's menu rows. When [includeDetail]
     * is true the first row is the level's detail entry labelled [detailText];
     * always followed by Practice / Start / Leaderboard / Home rows.
     */
    public static void addMenuItems(String challengeName, View rv, LinearLayout bv, ChallengeProvider provider, boolean includeDetail, String detailText){
        // This runs before any row exists, so the rows added below keep the mutedColorAlt text
        // color that createMenuRow sets.
        ThemeColors.setTextColorRecursive(rv, ThemeColors.mutedColor);

        // One LayoutParams instance is shared by every row, giving each a 20dp side margin and 7dp
        // above and below; changing it changes all rows.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = AppUtils.dipToPixels(20, rv);
        params.rightMargin = AppUtils.dipToPixels(20, rv);
        params.topMargin = AppUtils.dipToPixels(7, rv);
        params.bottomMargin = AppUtils.dipToPixels(7, rv);

        // The detail row is optional and, when present, always comes first.
        if(includeDetail){
            final LinearLayout detailsLayout = createMenuRow(rv, "\uF05A", detailText, "\uf105");
            bv.addView(detailsLayout, params);
            detailsLayout.setOnClickListener(new DetailClickListener(challengeName));
        }

        // Practice hands the provider to the walkthrough listener, so the walkthrough screen draws
        // from the same question source as the challenge.
        final LinearLayout guideLayout = createMenuRow(rv, "\uf518", "Practice examples", "\uf105");
        bv.addView(guideLayout, params);
        guideLayout.setOnClickListener(new WalkthroughClickListener(challengeName, provider));

        // Start stores the provider and name globally before navigating, because the challenge
        // screen reads them from there.
        LinearLayout quizLayout = createMenuRow(rv, "\uf05b", "Start challenge", "\uf105");
        bv.addView(quizLayout, params);
        quizLayout.setOnClickListener(new StartClickListener(provider, challengeName));


        final LinearLayout leaderboardLayout = createMenuRow(rv, "\uf559", "View Leaderboard", "\uf105");
        bv.addView(leaderboardLayout, params);
        leaderboardLayout.setOnClickListener(new LeaderboardClickListener(challengeName));


        // The quizLayout variable is reused for the last row, which takes a different trailing
        // glyph from the rows above.
        quizLayout = createMenuRow(rv, "\uf015", "Home", "\uf104");
        bv.addView(quizLayout, params);
        quizLayout.setOnClickListener(new HomeClickListener());
    }

    /**
     * One level row: solid FontAwesome [icon] + [text], with [altIcon]
     * right-aligned as the drill-in arrow (pass empty to omit).
     */
    public static LinearLayout createMenuRow(View rv, String icon, String text, String altIcon){
        LinearLayout mainLayout = new LinearLayout(rv.getContext());
        // Generated ids keep the rows distinct when several are built into the same parent.
        mainLayout.setId(View.generateViewId());
        mainLayout.setPadding(AppUtils.dipToPixels(15, rv), AppUtils.dipToPixels(10, rv),
                AppUtils.dipToPixels(15, rv), AppUtils.dipToPixels(10, rv));
        mainLayout.setOrientation(LinearLayout.HORIZONTAL);
        // Each row gets its own drawable, with an accent fill, a 1px gray stroke and 10dp corners.
        GradientDrawable box = new GradientDrawable();
        box.setColor(ThemeColors.accentColor);
        box.setStroke(1, 0xffaaaaaa);
        box.setCornerRadius(AppUtils.dipToPixels(10, rv));
        mainLayout.setBackground(box);

        TextView leadIcon = new TextView(rv.getContext());
        leadIcon.setId(View.generateViewId());
        leadIcon.setTypeface(AppUtils.getSolidFont(rv.getContext()));
        leadIcon.setText(icon);
        leadIcon.setPadding(0, 0, AppUtils.dipToPixels(10, rv), 0);
        leadIcon.setTextSize(22);
        leadIcon.setTextColor(ThemeColors.mutedColorAlt);
        mainLayout.addView(leadIcon);

        TextView nameView = new TextView(rv.getContext());
        nameView.setId(View.generateViewId());
        nameView.setText(text);
        nameView.setTextSize(22);
        nameView.setTextColor(ThemeColors.mutedColorAlt);
        mainLayout.addView(nameView);

        // altIcon must not be null; an empty string skips the trailing glyph and leaves only icon
        // and label.
        if(altIcon.length() > 0){
            TextView iconView = new TextView(rv.getContext());
            iconView.setId(View.generateViewId());
            iconView.setText(altIcon);
            iconView.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
            iconView.setTypeface(AppUtils.getSolidFont(rv.getContext()));
            iconView.setTextSize(22);
            iconView.setTextColor(ThemeColors.mutedColorAlt);
            // As the last child with MATCH_PARENT width, this view takes the width left after icon
            // and label, and its right gravity pushes the glyph to the row's edge.
            mainLayout.addView(iconView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT ));
        }
        return mainLayout;
    }
}
