/*
 * Builds the home screen as a list of lesson cards, one for each entry in
 * ChallengeTable.challengeNames. Each card holds a title row, a score row and a star row, and
 * every lesson after the first also gets an XP progress bar. A second pass walks the lessons from
 * last to first to decide which are available. It uses the paid flag, whether the previous lesson
 * was passed, the XP thresholds and any existing high score, then styles each card to match. That
 * pass also writes to ChallengeStore, marking the previous lesson as passed. Tapping a card goes
 * to an AnswerClickListener that holds the lesson's index and name.
 */
package com.cyvalin.mentalcalendar.ui.home;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.cyvalin.mentalCalendar.R;

import app.main.AppSettings;
import app.main.FragmentSwitcher;
import app.ui.widgets.BorderedLinearLayout;
import app.ui.widgets.ProgressBarElement;
import app.ui.widgets.StackElement;
import app.ui.widgets.TextElement;
import app.leaderboard.model.ScoreRowView;
import app.quiz.ui.ChallengeStore;
import app.quiz.ui.ChallengeTable;
import app.quiz.ui2.AnswerClickListener;
import app.quiz.ui2.ViewFactory;

public class HomeFragment extends Fragment {
	/**
	 * These six arrays are parallel and are sized in onCreateView to the number of lessons, so
	 * index i means lesson i in all of them. progressBars[0] is never filled.
	 */
	public TextElement[] lessonIcons;    // Arrow or lock icon per card
	public ScoreRowView[] scoreViews;     // Highscore or unlock status rows
	public ScoreRowView[] lessonHeaders;  // Top row: lesson title + icon
	public StackElement[] lessonCards;       // LinearLayouts (cards)
	public BorderedLinearLayout[] starRows;          // Star rating rows
	public ProgressBarElement[] progressBars;      // XP progress bars

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.fragment_home, container, false);
			root.setBackgroundColor(0xFFFFFFFF);

		int n = ChallengeTable.challengeNames.length;
		scoreViews    = new ScoreRowView[n];
		lessonIcons   = new TextElement[n];
		lessonHeaders = new ScoreRowView[n];
		lessonCards   = new StackElement[n];
		starRows      = new BorderedLinearLayout[n];
		progressBars  = new ProgressBarElement[n];

		ConstraintLayout constraintRoot = (ConstraintLayout) root.findViewById(R.id.linear_home_constraint);

		// Header
		LinearLayout linearLayout = root.findViewById(R.id.linear_home);
		ViewFactory.addHeader(linearLayout, constraintRoot);

		// Settings button
		ViewFactory.createButton("\uf013", constraintRoot).setOnClickListener(v -> FragmentSwitcher.navigateWithDefaultAnimation("Settings", Navigation.findNavController(v)));

		for (int i = 0; i < ChallengeTable.challengeNames.length; i++) {
			String lessonName = ChallengeTable.challengeNames[i];

			lessonCards[i] = new StackElement();
			lessonCards[i].padding.setAll(7);
			lessonCards[i].orientation = LinearLayout.HORIZONTAL;
			lessonCards[i].margin.setBounds(12, 6, 12, 6);
			lessonCards[i].width = -1; // MATCH_PARENT

			// Inner LinearLayout
			BorderedLinearLayout linearLayout2 = new BorderedLinearLayout();
			linearLayout2.orientation = LinearLayout.VERTICAL;
			lessonCards[i].children.add(linearLayout2);
			linearLayout2.width = -2; // WRAP_CONTENT
			linearLayout2.widthDp = 270;


			lessonIcons[i] = new TextElement("");
			lessonIcons[i].gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
			lessonIcons[i].customFont = true;
			lessonIcons[i].width = -1; // MATCH_PARENT
			lessonIcons[i].height = -1; // MATCH_PARENT
			lessonCards[i].children.add(lessonIcons[i]);
			// The card is built at this point because the rows below attach to linearLayout2's
			// container.
			lessonCards[i].build(linearLayout);

			lessonHeaders[i] = new ScoreRowView(18, 3);
			lessonHeaders[i].valueView.setText("Lesson " + (i + 1) + ": " + lessonName);
			lessonHeaders[i].titleView.text = "\uf518";
			if (lessonHeaders[i].titleView.textView != null) {
				lessonHeaders[i].titleView.textView.setText("\uf518");
			}
			lessonHeaders[i].attachTo(linearLayout2.container);  // Attach to linearLayout2

			scoreViews[i] = new ScoreRowView(18, 3);
			scoreViews[i].attachTo(linearLayout2.container);  // Attach to linearLayout2

			// Star rating is filled in below
			starRows[i] = new BorderedLinearLayout();
			starRows[i].orientation = LinearLayout.HORIZONTAL;
			starRows[i].padding.top = 4;
			starRows[i].build(linearLayout2.container);  // Attach to linearLayout2

			// Lesson 0 has no bar. For lesson i, the bar's max is xpThresholds[i - 1], the XP
			// needed to unlock lesson i.
			if (i > 0) {
				progressBars[i] = new ProgressBarElement();
				progressBars[i].margin.right = 10;
				progressBars[i].max = ChallengeTable.xpThresholds[i - 1];
				// The field is set for the element to use, and the live ProgressBar is changed
				// too, but only when it already exists.
				if (progressBars[i].progressBar != null) {
					progressBars[i].progressBar.setMax(progressBars[i].max);
				}
				progressBars[i].scaleY = 1.25f;  // line iets dikker
				if (progressBars[i].progressBar != null) {
					progressBars[i].progressBar.setScaleY(1.25f);
				}
				progressBars[i].width = -1; // MATCH_PARENT
				progressBars[i].height = -2; // WRAP_CONTENT
				progressBars[i].margin.setBounds(1, 3, 3, 0);
				progressBars[i].widthDp = 270;
				progressBars[i].build(linearLayout2.container);
			}

			final String capturedName = lessonName;
			final int capturedIndex = i;
			// The listener is attached straight to the card view when one exists, and is also kept
			// on the element.
			AnswerClickListener listener = new AnswerClickListener(this, capturedIndex, capturedName);
			if (lessonCards[i].view != null) {
				lessonCards[i].view.setOnClickListener(listener);
			}
			lessonCards[i].clickListener = listener;
		}

		// ---- Data bepalen -----------------------------------------------------

		if (scoreViews != null) {
			// firstLocked is true when the current lesson is available. introShown is the paid flag,
			// so seeding it with that makes every lesson available in the paid version.
			boolean firstLocked = AppSettings.introShown;
			int xp = ChallengeStore.getXp();

			// Going from the last lesson down lets one available lesson mark every earlier lesson
			// as available. Example with three lessons, introShown false, xp 50 and
			// xpThresholds[1] 200: if lesson 2 is unstarted and lesson 1 is not passed, lesson 2
			// stays locked and shows "50 of 200 XP to unlock". Lesson 0 always ends up available.
			for (int i = ChallengeTable.challengeNames.length - 1; i >= 0; i--) {
				int hs = ChallengeStore.getHighScore(ChallengeTable.challengeNames[i]);
				// The i == 0 short-circuit keeps the i - 1 lookups from running, so lesson 0 is
				// always unlocked by XP.
				boolean xpUnlocked = (i == 0) || ChallengeStore.isPassed(ChallengeTable.challengeNames[i - 1]) || (xp >= ChallengeTable.xpThresholds[i - 1]);

				// Once a lesson is available, all lessons before it are available too
				if (!firstLocked && !xpUnlocked && hs <= -1) {
					// A lesson stays locked only if no later lesson is available, it is not
					// unlocked by XP and it has no high score above -1.
					firstLocked = false;
				} else firstLocked = true;

				String summary, lessonIcon;

				// This branch can only be taken when i > 0, because lesson 0 always sets
				// firstLocked. That keeps xpThresholds[i - 1] and progressBars[i] in range here.
				if (!firstLocked) {
					summary = xp + " of " + ChallengeTable.xpThresholds[i - 1] + " XP to unlock";
					if (progressBars[i].progressBar != null) {
						progressBars[i].progressBar.setProgress(xp);
					}
				} else {
					if (i > 0) {
						progressBars[i].setVisibility(View.GONE);
					}
					summary = (hs == -1) ? "Not started" : "Your highscore: " + hs;
					// Showing a lesson as available makes the previous lesson passed in the store.
					// Later screens then unlock lesson i through isPassed even without the XP.
					if (i > 0 && !ChallengeStore.isPassed(ChallengeTable.challengeNames[i - 1])) {
						ChallengeStore.markPassed(ChallengeTable.challengeNames[i - 1]);
					}
				}

				scoreViews[i].valueView.setText(summary);
				scoreViews[i].valueView.setTextColor(firstLocked ? 0xFFEEEEEE : 0xEE888888);
				scoreViews[i].titleView.text = (firstLocked ? "\uF05B" : "\uF51E");
				if (scoreViews[i].titleView.textView != null) {
					scoreViews[i].titleView.textView.setText(firstLocked ? "\uF05B" : "\uF51E");
				}
				// When the lesson is available but its high score is -1, meaning not started, only
				// the "Not started" text shows and the icon is hidden.
				scoreViews[i].titleView.setVisibility(hs == -1 && firstLocked ? View.GONE : View.VISIBLE);
				scoreViews[i].titleView.setTextColor(firstLocked ? 0xFFEEEEEE : 0xFFF8D300);
				lessonHeaders[i].valueView.setTextColor(firstLocked ? 0xFFEEEEEE : 0xEE888888);
				lessonHeaders[i].titleView.setTextColor(firstLocked ? 0xFFEEEEEE : 0xEE888888);

				lessonIcon = firstLocked ? "\uF105" : "\uF023";
				lessonIcons[i].text = lessonIcon;
				if (lessonIcons[i].textView != null) {
					lessonIcons[i].textView.setText(lessonIcon);
				}
				lessonIcons[i].setTextSize(firstLocked ? 30 : 25);
				lessonIcons[i].setTextColor(firstLocked ? 0xFFEEEEEE : 0xEEAAAAAA);

				// Available cards get the blue fill and locked cards the grey one. The background
				// is recoloured only when it already exists.
				lessonCards[i].fillColor = (firstLocked ? 0xEE0090FF : 0x99DDDDDD);
				if (lessonCards[i].background != null) {
					lessonCards[i].background.setColor(lessonCards[i].fillColor);
				}

				if (firstLocked) {
					// Update stars
					starRows[i].setVisibility(View.VISIBLE);
					if (starRows[i].container != null) {
						// The container is emptied first, so the new stars replace any old ones
						// instead of being added after them.
						starRows[i].container.removeAllViews();
					}
					// Voeg opnieuw de sterren-iconen toe
					ViewFactory.addStarRating(starRows[i].container, hs, ChallengeTable.challengeCounts[i]);
				} else {
					starRows[i].setVisibility(View.GONE);
				}
			}
		}
		return root;
	}
}
