/*
 * Builds the results screen shown after a challenge ends, reading the outcome from static fields
 * in SupportKt: score, previous high score, challenge name and provider, XP gained and the level
 * result. The first half adds views under linear_challenge_finished in display order: stars,
 * rating label, bonus text, XP earned row, lesson rows, XP progress bar, then Play again and Home
 * rows. The second half fills those views from the results, so it must run after they exist. Play
 * again restores the finished challenge and navigates to it. Home navigates away and may also open
 * a rating dialog.
 */
package com.cyvalin.mentalcalendar.ui.challengeFinished;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import app.main.AppSettings;
import app.main.AppUtils;
import app.main.DontShowAgainListener;
import app.main.FragmentSwitcher;
import app.main.RateNowListener;
import app.main.RemindLaterListener;
import app.analytics.AnalyticsManager;
import app.ui.widgets.StackElement;
import app.ui.widgets.TextElement;
import app.ui.widgets.ThemeColors;
import app.leaderboard.model.ScoreRowView;
import app.quiz.ui.ChallengeMenu;
import app.quiz.ui.ChallengeStore;
import app.quiz.ui.ChallengeTable;
import app.quiz.ui.support.SupportKt;
import app.quiz.ui2.ViewFactory;

import com.cyvalin.mentalCalendar.R;

import java.util.Calendar;

/**
 * The public view fields are null until onCreateView creates them; the result-filling code at the
 * end of onCreateView depends on that order.
 */
public class ChallengeFinishedFragment extends Fragment {

    public TextView scoreText;
    /**
     * Shared text size for the rating label and the three ScoreRowView rows; TextView.setTextSize
     * treats the number as sp.
     */
    public int scoreTextSize = 22;
    public LinearLayout starsLayout;
    public TextView ratingLabelText;
    public TextElement xpLabel;
    public TextView bonusText;
    public ScoreRowView firstLessonRow;
    public ScoreRowView nextLessonRow;
    public ScoreRowView xpProgressRow;
    public ProgressBar xpProgressBar;
    /**
     * Indexed by the 0 to 5 rating computed in onCreateView, so exactly six entries are needed.
     */
    public static String[] ratingTitles = new String[] { "Poor", "Keep Practicing", "Getting Better", "Average", "Great", "Excellent!" };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.challenge_finished_fragment, container, false);


        // This runs before any view is added in code, so it only recolors the inflated views; the
        // rating label and bonus text set mutedColor themselves.
        ThemeColors.setTextColorRecursive(view, ThemeColors.mutedColor);

        scoreText = view.findViewById(R.id.challenge_finished_score);

        LinearLayout challengeFinishedMenu = view.findViewById(R.id.linear_challenge_finished);
        // 20 dp and 7 dp converted to pixels; the same params object is reused for the stars row
        // and the Home row.
        int hMargin = AppUtils.dipToPixels(20, view);
        int vMargin = AppUtils.dipToPixels(7, view);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = hMargin;
        params.rightMargin = hMargin;
        params.topMargin = vMargin;
        params.bottomMargin = vMargin;

        // Views are added to the column in the order they appear on screen, so moving an addView
        // or attachTo call moves that element.
        starsLayout = new LinearLayout(view.getContext());
        starsLayout.setId(View.generateViewId());
        starsLayout.setOrientation(LinearLayout.HORIZONTAL);
        starsLayout.setGravity(Gravity.CENTER);
        challengeFinishedMenu.addView(starsLayout, params);

        ratingLabelText = new TextView(view.getContext());
        ratingLabelText.setId(View.generateViewId());
        ratingLabelText.setTextSize(scoreTextSize);
        ratingLabelText.setGravity(Gravity.CENTER);
        ratingLabelText.setTextColor(ThemeColors.mutedColor);
        challengeFinishedMenu.addView(ratingLabelText);

        bonusText = new TextView(view.getContext());
        bonusText.setId(View.generateViewId());
        bonusText.setTextSize(18);
        bonusText.setGravity(Gravity.CENTER);
        bonusText.setTextColor(ThemeColors.mutedColor);

        // Added now but hidden below unless the player beats an earlier high score.
        challengeFinishedMenu.addView(bonusText);

        // This row reports XP earned; its valueView is kept as xpLabel so the filling code can
        // write "N XP Earned" into it.
        ScoreRowView levelUpRow = new ScoreRowView(scoreTextSize, Gravity.CENTER);
        levelUpRow.layout.width = LinearLayout.LayoutParams.MATCH_PARENT;
        levelUpRow.layout.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        levelUpRow.layout.margin.top = 25;
        levelUpRow.layout.margin.bottom = 25;
        levelUpRow.attachTo(challengeFinishedMenu);
        // The text is written to the element and also to its backing TextView when one already
        // exists; the same two-step pattern recurs for every row title and value set below.
        levelUpRow.titleView.text = "\uf51e";
        TextView levelUpIcon = levelUpRow.titleView.textView;
        if (levelUpIcon != null) {
            levelUpIcon.setText("\uf51e");
        }
        levelUpRow.titleView.setTextColor(0xFFF8D300);
        xpLabel = levelUpRow.valueView;

        // Later shows either "Next Lesson Unlocked!" or "Next Lesson:", depending on the level
        // result.
        nextLessonRow = new ScoreRowView(scoreTextSize, Gravity.CENTER);
        nextLessonRow.titleView.text = "\uf559";
        TextView nextLessonIcon = nextLessonRow.titleView.textView;
        if (nextLessonIcon != null) {
            nextLessonIcon.setText("\uf559");
        }
        nextLessonRow.titleView.setTextColor(0xFFF8D300);
        nextLessonRow.attachTo(challengeFinishedMenu);

        // Its value is the next level's name and its title icon is chosen by the level-result
        // branch.
        firstLessonRow = new ScoreRowView(scoreTextSize, Gravity.CENTER);
        firstLessonRow.attachTo(challengeFinishedMenu);

        // Only made visible when more XP is still needed, showing "xpTotal of xpNeeded XP to
        // unlock".
        xpProgressRow = new ScoreRowView(scoreTextSize, Gravity.CENTER);
        xpProgressRow.titleView.text = "\uf51e";
        TextView xpProgressIcon = xpProgressRow.titleView.textView;
        if (xpProgressIcon != null) {
            xpProgressIcon.setText("\uf51e");
        }
        xpProgressRow.titleView.setTextColor(0xFFF8D300);
        xpProgressRow.attachTo(challengeFinishedMenu);


        LinearLayout.LayoutParams progressParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        progressParams.setMargins(AppUtils.dipToPixels(50, view),
                AppUtils.dipToPixels(10, view),
                AppUtils.dipToPixels(50, view),
                AppUtils.dipToPixels(5, view));

        // The max of 100 is a starting value; the XP-needed branch resets it to xpNeeded. For
        // example, 120 of 300 XP fills 40 percent of the bar. setScaleY(2) draws it at twice the
        // height.
        xpProgressBar = new ProgressBar(view.getContext(), null, android.R.attr.progressBarStyleHorizontal);
        xpProgressBar.setMax(100);
        xpProgressBar.setId(View.generateViewId());
        xpProgressBar.setScaleY(2);
        challengeFinishedMenu.addView(xpProgressBar, progressParams);

        // Add a row to challenge finished menu (Play again)
        LinearLayout.LayoutParams playAgainParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        playAgainParams.setMargins(AppUtils.dipToPixels(20, view),
                AppUtils.dipToPixels(25, view),
                AppUtils.dipToPixels(20, view),
                AppUtils.dipToPixels(7, view));


        LinearLayout playAgainRow = ChallengeMenu.createMenuRow(view, "\uf2ea", "Play again", "\uf105");
        challengeFinishedMenu.addView(playAgainRow, playAgainParams);
        playAgainRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Makes the finished challenge the current one again, so the Challenge destination
                // replays it instead of whatever AppUtils last held.
                AppUtils.challengeName = SupportKt.finishedChallengeName;
                AppUtils.challengeProvider = SupportKt.finishedChallengeProvider;
                // The NavController is found from the clicked row itself.
                FragmentSwitcher.navigateWithDefaultAnimation("Challenge", Navigation.findNavController(view));
            }
        });


        LinearLayout homeRow = ChallengeMenu.createMenuRow(view, "\uf015", "Home", "\uf104");
        // Add a row to challenge finished menu (Home)
        challengeFinishedMenu.addView(homeRow, params);
        homeRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Navigation is requested first; the rating checks below run afterwards in the
                // same click handler.
                d.c.b.e.a.navigateThroughAdvert("Home", Navigation.findNavController(view));

                // Rate app logic

                if (ChallengeStore.getXp() > 250) {

                    // Reached only when stored XP is above 250; a total of exactly 250 does not
                    // qualify.
                    Context context = requireContext();

                    // Once the AppRater preference dontshowagain is true, nothing below runs.
                    if (!AppUtils.getPrefBoolean("AppRater", "dontshowagain", false)) {

                        Calendar now = Calendar.getInstance();

                        // Allows one attempt per day of the year: if the stored LastShown equals
                        // today's DAY_OF_YEAR (1 to 366), the handler returns. The default of -1
                        // never matches.
                        if (AppUtils.getPrefInt("AppRater", "LastShown", -1) == now.get(Calendar.DAY_OF_YEAR)) {
                            return;
                        }

                        // The day is stored before the launch and age checks, so a day's attempt
                        // is used up even when the dialog is not shown.
                        AppUtils.setPrefInt("AppRater", "LastShown", now.get(Calendar.DAY_OF_YEAR));

                        // With no stored count the default of 0 fails the launch test. With no
                        // stored first-launch time the default of 0 makes the age test pass.
                        long launchCount = AppUtils.getPrefLong("AppRater", "launchCount", 0);
                        Long date_firstLaunch = AppUtils.getPrefLong("AppRater", "date_firstlaunch", 0L);

                        // Requires at least 5 launches and 3 days since first launch. 3 * 1000 *
                        // 60 * 60 * 24 = 259,200,000 ms, which still fits in an int.
                        if (launchCount >= 5 && System.currentTimeMillis() >= date_firstLaunch + (3 * 1000 * 60 * 60 * 24)) {

                            String appTitle = AppSettings.appName;
                            String packageName = AppSettings.title;

                            // A missing value throws from inside the click handler, so no dialog
                            // is built without both strings.
                            if (packageName == null) {
                                throw new IllegalArgumentException("packageName cannot be null");
                            }

                            if (appTitle == null) {
                                throw new IllegalArgumentException("appTitle cannot be null");
                            }

                            // The dialog content is a vertical LinearLayout padded by 10 on each
                            // side; elements appear in the order they are built into it.
                            final Dialog dialog = new Dialog(context);
                            dialog.setTitle("Rate " + appTitle);

                            LinearLayout appRaterLayout = new LinearLayout(context);
                            appRaterLayout.setOrientation(LinearLayout.VERTICAL);
                            appRaterLayout.setPadding(AppUtils.dipToPx(10, appRaterLayout), AppUtils.dipToPx(10, appRaterLayout), AppUtils.dipToPx(10, appRaterLayout), AppUtils.dipToPx(10, appRaterLayout));

                            // The message is built first so it sits above the buttons; its bottom
                            // margin of 20 separates it from them.
                            TextElement message = new TextElement("If you enjoy using " + appTitle + ", please take a moment to rate it. Thanks for your support!");
                            message.textSize = 18;
                            message.margin.setAll(5);
                            message.margin.bottom = 20;
                            message.width = LinearLayout.LayoutParams.MATCH_PARENT;
                            message.build(appRaterLayout);

                            // This stack acts as the style template: the remind and no stacks copy
                            // its padding, margins, stroke color and width.
                            StackElement rateButtonStack = new StackElement();
                            rateButtonStack.padding.setAll(10);
                            rateButtonStack.margin.setAll(5);
                            rateButtonStack.strokeColor = 0xFFE8E8E8;
                            rateButtonStack.width = LinearLayout.LayoutParams.MATCH_PARENT;

                            TextElement rateButton = new TextElement("Rate " + appTitle);
                            // The button text takes the message's styling, then overrides the
                            // bottom margin and centers itself; the other two button texts copy
                            // from it.
                            rateButton.copyFrom(message);
                            rateButton.margin.bottom = 5;
                            rateButton.gravity = Gravity.CENTER;
                            rateButton.setTextColor(ThemeColors.mutedColorAlt);
                            rateButtonStack.children.add(rateButton);

                            RateNowListener rateNowListener = new RateNowListener(context, packageName, dialog);
                            // The listener goes onto the stack's current view, if there is one,
                            // and into clickListener, which is set before build is called.
                            View rateButtonView = rateButtonStack.view;
                            if (rateButtonView != null) {
                                rateButtonView.setOnClickListener(rateNowListener);
                            }
                            rateButtonStack.clickListener = rateNowListener;
                            rateButtonStack.build(appRaterLayout);

                            StackElement remindButtonStack = new StackElement();
                            // Copied after rateButtonStack was built and given its listener; the
                            // clickListener assigned below replaces any copied one.
                            remindButtonStack.copyFrom(rateButtonStack);
                            TextElement remindButton = new TextElement("Remind me later");
                            remindButton.copyFrom(rateButton);
                            remindButtonStack.children.add(remindButton);

                            // Each of the three listeners receives the same dialog instance.
                            RemindLaterListener remindLaterListener = new RemindLaterListener(dialog);
                            View remindButtonView = remindButtonStack.view;
                            if (remindButtonView != null) {
                                remindButtonView.setOnClickListener(remindLaterListener);
                            }
                            remindButtonStack.clickListener = remindLaterListener;
                            remindButtonStack.build(appRaterLayout);

                            StackElement noButtonStack = new StackElement();
                            noButtonStack.copyFrom(rateButtonStack);
                            TextElement noButton = new TextElement("No, thanks");
                            noButton.copyFrom(rateButton);
                            noButtonStack.children.add(noButton);

                            DontShowAgainListener dontShowAgainListener = new DontShowAgainListener(dialog);
                            View noButtonView = noButtonStack.view;
                            if (noButtonView != null) {
                                noButtonView.setOnClickListener(dontShowAgainListener);
                            }
                            noButtonStack.clickListener = dontShowAgainListener;
                            noButtonStack.build(appRaterLayout);


                            // Shown only after all three stacks are built into the layout; the
                            // analytics event is logged once per dialog shown.
                            dialog.setContentView(appRaterLayout);
                            dialog.show();
                            AnalyticsManager.logEvent("Shown", "RatingDialog");
                        }
                    }
                }
            }
        });

        // From here the created views are filled from the SupportKt results of the last finished
        // challenge.
        scoreText.setText("Your score: " + SupportKt.finishedScore);

        // Strips the suffix so the name can be looked up in ChallengeTable; for example, "Century
        // Codes Challenge" becomes "Century Codes".
        String appNameClean = SupportKt.finishedChallengeName.replace(" Challenge", "");

        bonusText.setVisibility(View.GONE);

        // Requires a previous high score above 0, so a first recorded score shows no
        // congratulation even though it beats 0.
        if (SupportKt.finishedScore > SupportKt.previousHighScore && SupportKt.previousHighScore > 0) {
            bonusText.setText("Congratulations! You beat your previous high score of " + SupportKt.previousHighScore + ".");
            bonusText.setVisibility(View.VISIBLE);
        }

        starsLayout.removeAllViews();

        // The challenge's maximum points come from challengeCounts at the index of the cleaned
        // name.
        int maxPoints = ChallengeTable.challengeCounts[ChallengeTable.indexOfChallenge(appNameClean)];

        ViewFactory.addStarRating(starsLayout, SupportKt.finishedScore, maxPoints);
        // Integer division maps the score onto 0 to 5. For example, 7 of 10 gives 35 / 10 = 3,
        // "Average". A score of 12 of 10 gives 6, which the clamp reduces to 5, "Excellent!".
        int rating = 5 * SupportKt.finishedScore / maxPoints;
        rating = Math.min(rating, 5);
        ratingLabelText.setText(ratingTitles[rating]);

        // Xp Level Feedback

        String xpApplied = Integer.toString(SupportKt.xpGained);
        xpLabel.setText(xpApplied + " XP Earned");

        // Set whatever the result; the branches below decide whether the row is visible.
        firstLessonRow.valueView.setText(SupportKt.finishedResult.nextLevel);

        // There are three states. If the level was passed, the unlocked message is shown and the
        // progress row and bar are hidden. If XP is still needed, progress is shown. Otherwise all
        // lesson elements are hidden.
        if (SupportKt.finishedResult.levelPassed) {
            firstLessonRow.layout.setVisibility(View.VISIBLE);
            nextLessonRow.layout.setVisibility(View.VISIBLE);
            nextLessonRow.valueView.text = "Next Lesson Unlocked!";
            TextView nextLessonText = nextLessonRow.valueView.textView;
            if (nextLessonText != null) {
                nextLessonText.setText("Next Lesson Unlocked!");
            }
            nextLessonRow.titleView.setVisibility(View.VISIBLE);
            xpProgressRow.layout.setVisibility(View.GONE);
            xpProgressBar.setVisibility(View.GONE);

            firstLessonRow.titleView.text = "\uf3c1";
            TextView firstLessonIcon = firstLessonRow.titleView.textView;
            if (firstLessonIcon != null) {
                firstLessonIcon.setText("\uf3c1");
            }
        }
        else if (SupportKt.finishedResult.xpNeeded > 0) {
            firstLessonRow.layout.setVisibility(View.VISIBLE);
            nextLessonRow.layout.setVisibility(View.VISIBLE);
            nextLessonRow.valueView.text = "Next Lesson:";
            TextView nextLessonText = nextLessonRow.valueView.textView;
            if (nextLessonText != null) {
                nextLessonText.setText("Next Lesson:");
            }
            xpProgressRow.layout.setVisibility(View.VISIBLE);
            xpProgressRow.valueView.setText(SupportKt.finishedResult.xpTotal + " of " + SupportKt.finishedResult.xpNeeded + " XP to unlock");
            // With max set to xpNeeded, the bar shows xpTotal as a share of that requirement.
            xpProgressBar.setMax(SupportKt.finishedResult.xpNeeded);
            xpProgressBar.setProgress(SupportKt.finishedResult.xpTotal);
            xpProgressBar.setVisibility(View.VISIBLE);

            firstLessonRow.titleView.text = "\uf023";
            TextView firstLessonIcon = firstLessonRow.titleView.textView;
            if (firstLessonIcon != null) {
                firstLessonIcon.setText("\uf023");
            }

        }
        else {
            // Only the stars, rating, bonus text and XP earned row remain visible in this case.
            nextLessonRow.layout.setVisibility(View.GONE);
            xpProgressRow.layout.setVisibility(View.GONE);
            firstLessonRow.layout.setVisibility(View.GONE);
            xpProgressBar.setVisibility(View.GONE);
        }
        return  view;
    }

}
