/*
 * Builds the leaderboard screen in code inside onCreateView: a title, an optional score line, an
 * add-me bar, a scrolling score table and a bottom navigation bar, all configured from the static
 * state in QuizState and Leaderboard. Scores come from Leaderboard.scoresFor keyed by
 * QuizState.explanation, are sorted with ScoreComparator and drawn one row at a time through
 * addScoreRow, which writes into scoresTable, so the table must be built before any row is added.
 * The add-me bar opens the "Username" screen and the navigation bar leaves by way of
 * QuizState.title. Button labels are changed after build, so each change writes both the element's
 * text and its TextView when one exists.
 */
package com.cyvalin.mentalcalendar.ui.leaderboard;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.cyvalin.mentalCalendar.R;
import com.cyvalin.mentalcalendar.models.UserScore;

import app.leaderboard.Leaderboard;
import app.leaderboard.model.ScoreComparator;
import app.quiz.state.QuizState;
import app.main.AppUtils;
import app.main.FragmentSwitcher;
import app.ui.widgets.BorderedLinearLayout;
import app.ui.widgets.ScrollElement;
import app.ui.widgets.StackElement;
import app.ui.widgets.TextElement;
import app.ui.widgets.ThemeColors;

import java.util.ArrayList;
import java.util.Collections;

public class LeaderboardFragment extends Fragment {

    /**
     * Kept as fields so that addScoreRow (for scoresTable) and the label and visibility updates at
     * the end of onCreateView can reach the built elements.
     */
    public TextElement titleItem, continueButton, scoreItem, addMeButton, continueArrow;

    public BorderedLinearLayout scoresTable;

    public StackElement navButtons, addScoreButtons;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View result = inflater.inflate(R.layout.leaderboard_fragment, container, false);

        LinearLayout linearLayout = result.findViewById(R.id.linear_leaderboard);

        ConstraintLayout parentLayout = result.findViewById(R.id.linear_leaderboard_constraint);
        // The glyph string is drawn centered on the constraint layout in the font from
        // AppUtils.getRegularFont, before any other element is added.
        AppUtils.addCenteredText(parentLayout, "\uf005", AppUtils.getRegularFont(requireContext()));

        titleItem = new TextElement("Leaderboard");
        titleItem.textSize = 26;
        titleItem.margin.setAll(10);
        titleItem.gravity = Gravity.CENTER;
        titleItem.width = ViewGroup.LayoutParams.MATCH_PARENT;
        titleItem.build(linearLayout);

        scoreItem = new TextElement("Your score: ");
        // copyFrom runs before build so the score line takes the title's settings (size 26, margin
        // 10, centered, full width); its shown text is set later from QuizState.selectedIndex.
        scoreItem.copyFrom(titleItem);
        scoreItem.build(linearLayout);

        addScoreButtons = new StackElement();
        addScoreButtons.padding.setAll(10);
        addScoreButtons.margin.setAll(10);
        addScoreButtons.strokeColor = ThemeColors.accentColorAlt;
        addScoreButtons.width = ViewGroup.LayoutParams.MATCH_PARENT;
        addMeButton = new TextElement("Add me to the Leaderboard");
        addMeButton.textSize = 18;
        addMeButton.margin.setAll(5);
        addMeButton.gravity = Gravity.CENTER;
        addMeButton.textColor = ThemeColors.mutedColorAlt;

        TextElement addMeArrow = new TextElement("\uf105");
        addMeArrow.copyFrom(addMeButton);
        addMeArrow.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
        addMeArrow.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The glyph entries set customFont while the label keeps the default font; addMeIcon below
        // does the same.
        addMeArrow.customFont = true;

        TextElement addMeIcon = new TextElement("\uf559");
        addMeIcon.copyFrom(addMeButton);
        addMeIcon.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
        addMeIcon.customFont = true;

        // The children are added as icon, label, glyph in that order, and the whole stack, not the
        // label alone, gets the click handler.
        addScoreButtons.children.add(addMeIcon);
        addScoreButtons.children.add(addMeButton);
        addScoreButtons.children.add(addMeArrow);
        View.OnClickListener addMeListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentSwitcher.navigate("Username", Navigation.findNavController(view), false);
            }
        };
        // attach to the view if it already exists and keep it for later builds
        View addScoreView = addScoreButtons.view;
        if (addScoreView != null)
            addScoreView.setOnClickListener(addMeListener);
        addScoreButtons.clickListener = addMeListener;
        addScoreButtons.build(linearLayout);

        ScrollElement scroll = new ScrollElement();
        scroll.width = ViewGroup.LayoutParams.MATCH_PARENT;
        scroll.height = ViewGroup.LayoutParams.MATCH_PARENT;
        // The 80 bottom margin keeps the list clear of the bottom area where the navigation bar is
        // pinned further down.
        scroll.margin.bottom = 80;
        scroll.build(linearLayout);

        ConstraintLayout constraintLayout = (ConstraintLayout) result.findViewById(R.id.linear_leaderboard_constraint);

        // Because this table is built inside scroll.scrollView, the rows that addScoreRow adds to
        // its container scroll, while the title and the add-me bar stay in place.
        scoresTable = new BorderedLinearLayout();
        scoresTable.orientation = LinearLayout.VERTICAL;
        scoresTable.width = ViewGroup.LayoutParams.MATCH_PARENT;
        scoresTable.build(scroll.scrollView);


        navButtons = new StackElement();
        navButtons.padding.setAll(10);
        navButtons.margin.setAll(20);
        navButtons.strokeColor = ThemeColors.accentColorAlt;
        navButtons.width = ViewGroup.LayoutParams.MATCH_PARENT;

        continueButton = new TextElement("Continue");
        continueButton.textSize = 18;
        continueButton.margin.setAll(5);
        continueButton.gravity = Gravity.CENTER;
        continueButton.textColor = ThemeColors.mutedColorAlt;

        continueArrow = new TextElement("\uf105");
        continueArrow.copyFrom(continueButton);
        continueArrow.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
        continueArrow.width = ViewGroup.LayoutParams.MATCH_PARENT;
        continueArrow.customFont = true;

        navButtons.children.add(continueButton);
        navButtons.children.add(continueArrow);
        View.OnClickListener navListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A title of exactly "Challenge Finished" is handed to
                // d.c.b.e.a.navigateThroughAdvert; any other title becomes the destination name
                // for FragmentSwitcher.navigate, with the flag set to true.
                if(QuizState.title.equals("Challenge Finished")) // Game Over
                    d.c.b.e.a.navigateThroughAdvert("Challenge Finished", Navigation.findNavController(v));
                else
                    FragmentSwitcher.navigate(QuizState.title, Navigation.findNavController(v), true);
            }
        };
        View navView = navButtons.view;
        if (navView != null)
            navView.setOnClickListener(navListener);
        navButtons.clickListener = navListener;
        // Unlike the other elements, navButtons is built into the constraint layout rather than
        // the linear list, which is what lets the constraint set below pin it.
        navButtons.build(constraintLayout);

        // The current constraints are cloned, then the nav container is tied to the parent's
        // bottom, left and right with 15 dp margins and the scroll view's bottom to the parent's
        // bottom with 50 dp; dipToPx converts those dp values to pixels before applyTo commits
        // them.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(constraintLayout);
        constraintSet.connect(navButtons.container.getId(), ConstraintSet.BOTTOM, constraintLayout.getId(), ConstraintSet.BOTTOM, AppUtils.dipToPx(15, constraintLayout));
        constraintSet.connect(navButtons.container.getId(), ConstraintSet.LEFT, constraintLayout.getId(), ConstraintSet.LEFT, AppUtils.dipToPx(15, constraintLayout));
        constraintSet.connect(navButtons.container.getId(), ConstraintSet.RIGHT, constraintLayout.getId(), ConstraintSet.RIGHT, AppUtils.dipToPx(15, constraintLayout));
        constraintSet.connect(scroll.scrollView.getId(), ConstraintSet.BOTTOM, constraintLayout.getId(), ConstraintSet.BOTTOM, AppUtils.dipToPx(50, constraintLayout));
        constraintSet.applyTo(constraintLayout);
        constraintLayout.setConstraintSet(null);
        constraintLayout.requestLayout();

        // For example, an explanation of "Leap Year Codes" yields the title "Leap Year Codes
        // Leaderboard"; the same value keys the score lookup below.
        titleItem.setText(QuizState.explanation + " Leaderboard");

        // Any value above -1 is shown, so 0 gives "Your score: 0" and 7 gives "Your score: 7"; -1
        // or below hides the line with GONE, so it takes no space.
        if(QuizState.selectedIndex > -1) {
            scoreItem.setText("Your score: " + QuizState.selectedIndex);
            scoreItem.setVisibility(View.VISIBLE);
        } else
            scoreItem.setVisibility(View.GONE);

        // Existing rows are cleared before refilling, so the table holds only this build's rows; a
        // null container is skipped.
        LinearLayout tableContainer = scoresTable.container;
        if (tableContainer != null)
            tableContainer.removeAllViews();
        ArrayList<UserScore> allScores = Leaderboard.scoresFor(QuizState.explanation);

        // An empty list shows only the invitation text, with no header row.
        if(allScores.isEmpty())
            new TextElement("No scores yet, you could be the first person on the leaderboard!")
                    .build(scoresTable.container);
        else {
            // Rank 0 makes addScoreRow print the "Rank" header beside these two column labels.
            addScoreRow(0, "Name", "Highscore");

            // The list is sorted in place before ranks are handed out, so rank follows
            // ScoreComparator's order; equal scores still get distinct consecutive ranks 1, 2, 3
            // and so on.
            Collections.sort(allScores, new ScoreComparator());

            int index = 1;
            for (UserScore score : allScores) {
                // The name is trimmed here to match the trimmed Leaderboard.username that
                // addScoreRow compares it with.
                addScoreRow(index, score.Username.trim(), Integer.toString(score.Score));
                index++;
            }
        }

        // The null check sends a missing title to the "Back" branch.
        if(QuizState.title != null && QuizState.title.equals("Challenge Finished")) {
            continueButton.text = "Continue";
            TextView continueText = continueButton.textView;
            if (continueText != null)
                continueText.setText("Continue");
            continueArrow.text = "\uf105";
            TextView arrowText = continueArrow.textView;
            if (arrowText != null)
                arrowText.setText("\uf105");
        } else {
            continueButton.text = "Back";
            TextView continueText = continueButton.textView;
            if (continueText != null)
                continueText.setText("Back");
            continueArrow.text = "\uf104";
            TextView arrowText = continueArrow.textView;
            if (arrowText != null)
                arrowText.setText("\uf104");
        }

        // The bar shows when either value is null: with no Leaderboard.username it invites the
        // player, and with a username but d.c.b.e.a.user null it asks them to sign in again; when
        // both are set it is hidden with GONE.
        if(Leaderboard.username == null || d.c.b.e.a.user == null) {
            String addMeText = Leaderboard.username == null ? "Add me to the Leaderboard" : "You need to sign in again to add your score to the leaderboard";
            addMeButton.text = addMeText;
            TextView addMeTextView = addMeButton.textView;
            if (addMeTextView != null)
                addMeTextView.setText(addMeText);
            addScoreButtons.setVisibility(View.VISIBLE);
        } else
            addScoreButtons.setVisibility(View.GONE);

        return result;
    }

    /**
     * Appends one row to scoresTable.container, so scoresTable must already be built; rank 0 makes
     * the header row and ranks from 1 up make score rows.
     */
    public final void addScoreRow(int rank, String name, String score) {
        BorderedLinearLayout scoreRow = new BorderedLinearLayout();
        scoreRow.margin.setBounds(10, 0, 10, 0);
        scoreRow.width = ViewGroup.LayoutParams.MATCH_PARENT;
        scoreRow.build(scoresTable.container);

        // Rank 0 gives "Rank", ranks 1 to 3 give the glyph and higher ranks their number, so rank
        // 12 shows "12".
        String rankInfo = rank == 0 ? "Rank" : rank < 4 ? "\uf559" : Integer.toString(rank);
        TextElement rankItem = new TextElement(rankInfo);
        // Ranks 1 to 9 get a right margin of 38 and ranks of 10 or more get 25, so one-digit and
        // two-digit rank columns are spaced differently; rank 0 keeps the default.
        if(rank > 0 && rank < 10)
            rankItem.margin.right = 38;
        else if(rank >= 10)
            rankItem.margin.right = 25;

        // The top three glyphs use the custom font and a color per rank: rgb(255, 215, 0) for 1,
        // rgb(187, 187, 187) for 2 and rgb(205, 127, 50) for 3.
        if(rank >= 1 && rank < 4) {
            rankItem.customFont = true;
            rankItem.textColor = rank == 1 ? Color.rgb(255, 215, 0) :
                    rank == 2 ? Color.rgb(187, 187, 187) :
                            Color.rgb(205, 127, 50);
        }
        rankItem.textSize = 22;
        rankItem.singleLine = true;
        rankItem.build(scoreRow.container);

        TextElement nameItem = new TextElement(name);
        nameItem.textSize = 22;
        // Only the name may wrap onto more lines; the rank and the score stay on one line.
        nameItem.singleLine = false;
        // The row whose name equals the trimmed Leaderboard.username is bold and underlined, so a
        // stored " Ann " marks the row for "Ann".
        if(Leaderboard.username != null && Leaderboard.username.trim().equals(name)) {
            nameItem.bold = true;
            nameItem.underlined = true;
        }
        nameItem.build(scoreRow.container);

        TextElement scoreItem = new TextElement(score);
        scoreItem.textSize = 22;
        scoreItem.singleLine = true;
        // The score fills the rest of the row and is right-aligned, keeping the scores in one
        // column at the right edge.
        scoreItem.width = ViewGroup.LayoutParams.MATCH_PARENT;
        scoreItem.gravity = Gravity.RIGHT;
        scoreItem.build(scoreRow.container);
    }
}
