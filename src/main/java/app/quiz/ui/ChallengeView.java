package app.quiz.ui;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;

import com.cyvalin.mentalCalendar.R;

import d.b.f0.m;

import app.analytics.AnalyticsManager;
import app.leaderboard.Leaderboard;
import app.leaderboard.model.ScoreEntry;
import app.leaderboard.model.TitledValue;
import app.main.AppUtils;
import app.main.FragmentSwitcher;
import app.quiz.state.QuizState;
import app.quiz.ui.support.SupportKt;
import app.quiz.ui2.ViewFactory;
import app.ui.widgets.ThemeColors;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Renders the live timed challenge: a question stem, 7 answer buttons,
 * a 60-second progress bar, and an animated score counter.
 *
 * Score and answer-correctness animations are added to the static
 * {@link #scoreAnimations} / {@link #answerAnimations} lists so they can all
 * be ended when the challenge finishes.
 */
public class ChallengeView{

	/**
	 * Shared countdown timer. A new ChallengeView's constructor cancels the
	 * previous timer.
	 */
	public static CountDownTimer timer;
	/**
	 * Time the current question appeared. showNextQuestion resets it, and the click handler
	 * measures the one-second repeat window from it.
	 */
	public Date startTime;
	/**
	 * Index of the previous question's correct button, or -1. showNextQuestion leaves that button
	 * untouched so its check can finish, and taps on it within 1000 ms are ignored.
	 */
	public int selectedIndex = -1;
	/**
	 * Index of the current question's correct button. It starts at -1 so the first question's
	 * index is never skipped.
	 */
	public int correctIndex;
	public ProgressBar timeBar;
	public TextView scoreText;
	public TextView timerText;
	public TextView questionText;
	public Button[] choiceButtons;
	public GradientDrawable[] choiceBackgrounds;
	public LinearLayout container;
	public int score = 0;
	public ChallengeProvider provider;
	public String challengeName;
	public boolean finished = false;
	public FragmentActivity activity;
	/** Choices for the currently displayed question. */
	public static String[] currentChoices;
	/** Animations for correct answers and the score text. Ended on finish. */
	public static List<ObjectAnimator> scoreAnimations = new ArrayList<>();
	/** Red-fade animations for wrong answers. Ended on finish and on each new question. */
	public static List<ObjectAnimator> answerAnimations = new ArrayList<>();

	/**
	 * @param challengeName display name (used for high-score keys and analytics)
	 * @param container     the LinearLayout the challenge view is drawn into.
	 *                      Its views are removed and rebuilt.
	 * @param provider      supplier of questions and choices
	 * @param activity      host, used for navigation and its application context
	 */
	public ChallengeView(String challengeName, final LinearLayout container, ChallengeProvider provider, FragmentActivity activity){
		this.activity = activity;
		this.challengeName = challengeName;
		this.provider = provider;
		this.container = container;
		//Clear any existing challenge responses
		container.removeAllViews();

		LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		layout.setMargins(AppUtils.dipToPixels(3, container), AppUtils.dipToPixels(3, container), AppUtils.dipToPixels(3, container), AppUtils.dipToPixels(3, container));

		LinearLayout.LayoutParams shortParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		shortParams.setMargins(AppUtils.dipToPixels(3, container), AppUtils.dipToPixels(7, container), AppUtils.dipToPixels(42, container), AppUtils.dipToPixels(3, container));

		// Draw timer bar
		this.timeBar = new ProgressBar(container.getContext(), null, android.R.attr.progressBarStyleHorizontal);
		// 60000 matches the 60000 ms timer. ChallengeTimer sets progress to elapsed milliseconds,
		// so the bar is full exactly when time runs out.
		timeBar.setMax(10000 * 6);
		timeBar.setId(View.generateViewId());
		timeBar.setScaleY(2.0f);
		container.addView(timeBar, shortParams);

		LinearLayout.LayoutParams bufferParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		bufferParams.setMargins(0, 0, 0, AppUtils.dipToPixels(5, container));

		this.timerText = new TextView(container.getContext());
        timerText.setId(View.generateViewId());
        timerText.setTextSize(20);
		timerText.setTextColor(ThemeColors.mutedColor);
		container.addView(timerText, bufferParams);
		timerText.setLayoutParams(layout);
		timerText.setGravity(Gravity.CENTER);

		this.questionText = new TextView(container.getContext());
        questionText.setId(View.generateViewId());
        questionText.setTextSize(30);
		questionText.setTextColor(ThemeColors.mutedColor);
		container.addView(questionText);
		questionText.setLayoutParams(layout);
		questionText.setGravity(Gravity.CENTER);

		// Seven choice buttons drawn once, reused for every question.
		// Each button gets its own GradientDrawable so its color can be animated.
		choiceButtons = new Button[7];
		choiceBackgrounds = new GradientDrawable[7];
		for(int i = 0; i < 7; i++) {
			final Button button = new Button(container.getContext());
			choiceButtons[i] = button;
			final int index = i;
			button.setTextSize(18);
			button.setId(View.generateViewId());
			button.setTextColor(ThemeColors.mutedColorAlt);
			choiceBackgrounds[i] = new GradientDrawable();
			choiceBackgrounds[i].setColor(0xee0090ff);
			choiceBackgrounds[i].setStroke(1, 0xffaaaaaa);
			choiceBackgrounds[i].setCornerRadius(AppUtils.dipToPixels(10, container));
			button.setBackground(choiceBackgrounds[i]);
			button.setAllCaps(false);
			container.addView(button);

			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			params.setMargins(AppUtils.dipToPixels(75, container), AppUtils.dipToPixels(5, container), AppUtils.dipToPixels(75, container), AppUtils.dipToPixels(5, container));

			button.setLayoutParams(params);
			button.setHeight(AppUtils.dipToPixels(10, container));

			button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
					// Once finished, the choice buttons only navigate to the leaderboard.
					if (finished)
						FragmentSwitcher.navigateWithDefaultAnimation("Leaderboard", Navigation.findNavController(view));
					else {
						// Milliseconds since the current question appeared.
						final long doubleClick = TimeUnit.MILLISECONDS.convert(new Date().getTime() - startTime.getTime(), TimeUnit.MILLISECONDS);
						//Catch rapid repeated clicks as spamming
						if (selectedIndex != index || doubleClick >= 1000) {
							// Correct: the button fades from green back to blue, the animation is
							// tracked in scoreAnimations, and the next question appears at once.
							if (correctIndex == index) {
								animateChoice(index, 0xee11ee77, 0xee0090ff, 1000, false);
								score++;
								animateScore(true);
								showNextQuestion();
							} else {
								// Wrong: the button fades to red and stays red until the next
								// question ends the animation and resets its color. The score
								// never drops below 0.
								animateChoice(index, 0xee0090ff, 0xeeee5555, 1000, true);
								if (score > 0) {
									score--;
									animateScore(false);
								}
							}
						}
					}
                }
			});
		}

        scoreText = new TextView(container.getContext());
        scoreText.setId(View.generateViewId());
        scoreText.setTextSize(28);
		container.addView(scoreText);
		scoreText.setLayoutParams(layout);
		scoreText.setGravity(Gravity.CENTER);
		scoreText.setTextColor(ThemeColors.mutedColor);

		//Cancel by FontAwesome X button
		Button cancelButton = ViewFactory.createButton("\uf00d", (ConstraintLayout) container.getParent().getParent());
		cancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AnalyticsManager.logEvent("Exit_Challenge_Early", null);
				finishChallenge(ChallengeView.this, v.getContext());
			}
		});

		//Start the challenge
		AnalyticsManager.logEvent("Challenge", "Started");
		// correctIndex -1 lets the first question take any answer index. showNextQuestion then
		// copies it into selectedIndex, so all buttons get filled.
		selectedIndex = -1;
		correctIndex = -1;
		score = 0;
		finished = false;
		timerText.setText(provider.getName());
		scoreText.setText(new StringBuilder("Current Score: ").append(score).toString());

		// Must come after the buttons are built and before the timer starts, so the first question
		// is visible when counting begins.
		showNextQuestion();
		//Start the timer
		timeBar.setProgress(0);
		//Cancel any previous timer that was running
		if(timer != null)
			timer.cancel();
		// 60 s with 250 ms ticks, so the bar advances about four times per second.
		timer = new ChallengeTimer(this, 60000, 250);
		timer.start();
	}

	/**
	 * Saves practice info, submits the score, awards XP and opens the leaderboard.
	 * @param context used for the FB SDK's level-achieved event.
	 */
	public static void finishChallenge(ChallengeView view, Context context){
		// A second exit tap, or one after time ran out, finds the challenge already finished.
		if (view.finished)
			return;
		Calendar calendar = Calendar.getInstance();
		AppUtils.appContext = null == AppUtils.appContext ? AppUtils.appContext : AppUtils.appContext;
		// Only the day of year (1 to 366) is stored, with no year.
		ChallengeStore.appContext.getSharedPreferences("com.cyvalin.mentalCalendar.LastPracticed", Context.MODE_PRIVATE)
				.edit()
				.putInt("Practiced", calendar.get(Calendar.DAY_OF_YEAR))
				.commit();
		// Strips the suffix so preference and leaderboard keys match challengeNames entries.
		String prefService = view.challengeName.replace(" Challenge", "");
		ChallengeStore.appContext.getSharedPreferences("com.cyvalin.mentalCalendar.LastPracticedLevel", Context.MODE_PRIVATE)
				.edit()
				.putString("Practiced", prefService)
				.commit();
		// Stops the countdown so an early exit is not finished a second time from onFinish.
		timer.cancel();

		cancelAnimations(ChallengeView.scoreAnimations);
		cancelAnimations(ChallengeView.answerAnimations);

		//Submit the best score to the leaderboard
		int highScore = ChallengeStore.getHighScore(prefService);
		// getHighScore returns -1 when nothing is stored, so the max is then the current score. A
		// result of 0 is never submitted.
		int toSubmit = Math.max(view.score, highScore);
		//No need to add empty scores
		if(toSubmit > 0)
			Leaderboard.submitScore(prefService, toSubmit);
		//Prepare leaderboard state
		QuizState.title = "Challenge Finished";
		QuizState.explanation = prefService;
		// selectedIndex carries the final score to the leaderboard here.
		QuizState.selectedIndex = view.score;
		SupportKt.finishedChallengeProvider = view.provider;
		SupportKt.finishedChallengeName = view.challengeName;
		SupportKt.finishedScore = view.score;
		//Also track the high score locally
		prefService = view.challengeName.replace(" Challenge", "");
		// Read before writing, so limit holds the previous best. The new score is stored only when
		// it is strictly higher.
		SupportKt.previousHighScore = ChallengeStore.getHighScore(prefService);
		if(SupportKt.finishedScore > SupportKt.previousHighScore)
            ChallengeStore.appContext.getSharedPreferences("com.cyvalin.mentalCalendar.HighScores", Context.MODE_PRIVATE)
                    .edit()
                    .putInt(prefService, SupportKt.finishedScore)
                    .commit();

		//Enable analytics once the score is above 2
		if(SupportKt.finishedScore > 2)
			AnalyticsManager.enableAnalytics();
		AnalyticsManager.logEvent("Finished", SupportKt.finishedChallengeName);
		AnalyticsManager.logEvent("Finished", "Any_Challenge");
		if (context != null) {
            m.b(context.getApplicationContext()).a.d("fb_mobile_level_achieved", null);
        }

		//Award XP based on the final score, multiplied by the level's multiplier.
		int multiplier = ChallengeTable.scoreMultipliers[ChallengeTable.indexOfChallenge(SupportKt.finishedChallengeName)];
		// finishedChallengeName still has the " Challenge" suffix, which indexOfChallenge strips.
		// Example: "Mod 7 Challenge" is index 2 with multiplier 3, so a score of 10 earns 30 XP.
		SupportKt.xpGained = SupportKt.finishedScore * multiplier;
		ScoreEntry result = new ScoreEntry();
		// New XP total, written back to storage at once.
		result.xpTotal = ChallengeStore.getXp() + SupportKt.xpGained;
		ChallengeStore.appContext.getSharedPreferences("com.cyvalin.mentalCalendar.XP", Context.MODE_PRIVATE)
				.edit()
				.putInt("XP", result.xpTotal)
				.commit();

		//Walk down from the highest level to find the next one to pass
		for(int i = ChallengeTable.challengeNames.length - 2; i >= 0; i--){
			//Once the best pass is found, stop searching
			if(ChallengeStore.isPassed(ChallengeTable.challengeNames[i]))
				break;

			//Find the goal to pass to the next challenge level
			result.nextLevel = ChallengeTable.challengeNames[i + 1];
			// xpThresholds[i] is the XP needed to pass level i and unlock level i+1. The loop
			// starts at length-2 because the last level has no threshold. Checking from the top
			// lets a large total pass a higher level directly, and at most one level is marked per
			// finish. Example: 120 XP with nothing passed misses 7500 down to 200, then meets 100,
			// marking Multiples of 7 passed with Mod 7 next.
			result.xpNeeded = ChallengeTable.xpThresholds[i];
			//Has user qualified yet?
			boolean unlocked = result.xpTotal >= result.xpNeeded;
			if(unlocked){
				//Found and met the current quiz level
				ChallengeStore.markPassed(ChallengeTable.challengeNames[i]);
				result.levelPassed = true;
				break;
			}
		}
		// If no threshold is met, name and points end at the lowest checked level's goal. If the
		// second-to-last level is already passed, both stay unset.
		SupportKt.finishedResult = result;
		try{
			// A navigation failure is swallowed, and finished is still set below.
			FragmentSwitcher.navigateWithDefaultAnimation("Leaderboard", Navigation.findNavController(view.activity, R.id.nav_host_fragment));
		}
		// Ignored when navigation is not possible
		catch(IllegalStateException ex){}
		view.finished = true;
	}
	
	public final void showNextQuestion(){
		//Remember when this question appeared, for the repeated-click check
		startTime = new Date();
		// Remembers the last correct button so the redraw below skips it while its check animation
		// runs.
		selectedIndex = correctIndex;

		TitledValue question;
		// Redraws until the correct index differs from the previous one. The provider must be able
		// to yield another index, or this never returns.
		question = provider.getQuestion();
		//Cancel any pending answer animations
		cancelAnimations(ChallengeView.answerAnimations);
		//Skip questions with the same answer as the previous one
		while (question.value == correctIndex)
			question = provider.getQuestion();

		// A null title hides the question line entirely.
		if (question.title == null)
			questionText.setVisibility(View.GONE);
		else{
			questionText.setVisibility(View.VISIBLE);
			questionText.setText(question.title);
		}
		ChallengeView.currentChoices = provider.getChoices();
		for(int i = 0; i < choiceButtons.length; i++){
			// The previous answer's button keeps its check. Its onAnimationEnd later restores it
			// with text from the new currentChoices.
			if(i != selectedIndex) {
				// Buttons beyond the number of choices are hidden. Choices past the seventh are
				// never shown.
				if (i < currentChoices.length) {
					choiceButtons[i].setText(currentChoices[i]);
					choiceButtons[i].setTypeface(Typeface.DEFAULT);
					choiceButtons[i].setVisibility(View.VISIBLE);
					choiceBackgrounds[i].setColor(0xee0090ff);
				} else
					choiceButtons[i].setVisibility(View.GONE);
			}
		}
        // Set last, after selectedIndex has captured the previous value.
        correctIndex = question.value;
	}
	/**
	 * end() jumps each running animation to its final color and runs onAnimationEnd, so correct
	 * answers get their text back. The list is then cleared under its own lock.
	 */
	public static void cancelAnimations(List<ObjectAnimator> animators){
		synchronized(animators) {
			for (int i = 0; i < animators.size(); i++) {
				ObjectAnimator animation = animators.get(i);
				if (animation.isRunning())
					animation.end();
			}
			animators.clear();
		}
	}
	/**
	 * Replaces the text with a glyph in the solid font and fades the background between the two
	 * colors. Correct answers restore their text and blue color when the animation ends. Wrong
	 * answers stay red until the next question.
	 */
	public final void  animateChoice(final int index, int startValue, int endValue, int duration, final boolean wrong){
		//Change color of button
		ObjectAnimator animation = ObjectAnimator.ofObject(choiceBackgrounds[index], "color", new ArgbEvaluator(), startValue, endValue);
		if(wrong)
			synchronized (ChallengeView.answerAnimations){
				ChallengeView.answerAnimations.add(animation);
			}
		else
			synchronized(ChallengeView.scoreAnimations){
				ChallengeView.scoreAnimations.add(animation);
			}
		choiceButtons[index].setText(wrong ? "\uf00d" : "\uf00c");
		choiceButtons[index].setTypeface(AppUtils.getSolidFont(container.getContext()));
		animation.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animator) {

			}

			@Override
			public void onAnimationEnd(Animator animator) {
				if(!wrong){
					choiceButtons[index].setText(currentChoices[index]);
					choiceButtons[index].setTypeface(Typeface.DEFAULT);
					choiceBackgrounds[index].setColor(0xee0090ff);
				}
			}

			@Override
			public void onAnimationCancel(Animator animator) {

			}

			@Override
			public void onAnimationRepeat(Animator animator) {

			}
		});
		animation.setDuration(duration).start();
	}
	/**
	 * Updates the label, then flashes it green or red and fades back to the muted color over one
	 * second. The animation joins scoreAnimations so finishing ends it.
	 */
	public final void animateScore(boolean up){
		scoreText.setText(new StringBuilder("Current Score: ").append(score).toString());

		//Change color of text
		ObjectAnimator animation2 = ObjectAnimator.ofObject(scoreText, "textColor", new ArgbEvaluator(), up ? 0xee22dd77 : 0xeedd6666, ThemeColors.mutedColor);
		animation2.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animator) {

			}

			@Override
			public void onAnimationEnd(Animator animator) {

			}

			@Override
			public void onAnimationCancel(Animator animator) {

			}

			@Override
			public void onAnimationRepeat(Animator animator) {

			}
		});
		animation2.setDuration(1000).start();
		synchronized(ChallengeView.scoreAnimations){
			ChallengeView.scoreAnimations.add(animation2);
		}
	}
}
