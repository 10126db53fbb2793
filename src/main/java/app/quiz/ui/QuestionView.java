/*
 * Builds a multiple-choice quiz screen inside the given LinearLayout from a ChallengeProvider: a
 * prompt, a detail line, one button per choice, a feedback line, and Another and Exit rows.
 * Clicking a choice hides every choice button, shows the Another row and writes feedback that
 * compares the clicked index with the current question's value. Another calls loadNextQuestion,
 * which draws a fresh question, relabels the same buttons and restores the unanswered state. The
 * constructor calls it once at the end to show the first question.
 */
package app.quiz.ui;

import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;

import app.leaderboard.model.TitledValue;
import app.main.AppUtils;
import app.ui.widgets.ThemeColors;

public class QuestionView {

    public ChallengeProvider source;
    public LinearLayout container;
    public LinearLayout nextButton;
    public String title;
    public String[] choices;
    public TitledValue question;
    public Button[] choiceButtons;
    public TextView promptView;
    public TextView feedbackView;
    public TextView detailView;
    
    public QuestionView(String title, LinearLayout container, ChallengeProvider provider, 
    		FragmentActivity activity) {
        this.title = title;
        this.source = provider;
        this.container = container;
        // Clearing the container first means building a new QuestionView on the same layout
        // replaces any earlier quiz instead of stacking views under it.
        this.container.removeAllViews();

        LinearLayout.LayoutParams lparam = new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        );
        int margin = AppUtils.dipToPixels(5, container);
        lparam.setMargins(0, 0, 0, margin);

        promptView = new TextView(container.getContext());
        promptView.setTextColor(ThemeColors.mutedColor);
        promptView.setId(View.generateViewId());
        promptView.setTextSize(19);

        container.addView(promptView, lparam);
        promptView.setGravity(Gravity.CENTER);

        LinearLayout.LayoutParams lparam2 = new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        );

        detailView = new TextView(container.getContext());
        detailView.setTextColor(ThemeColors.mutedColor);
        detailView.setId(View.generateViewId());
        detailView.setTextSize(28);

        container.addView(detailView, lparam2);
        detailView.setGravity(Gravity.CENTER);

        // The number of buttons is fixed here from the first getChoices call; loadNextQuestion
        // later relabels these same buttons and never adds or removes any.
        choices = source.getChoices();
        choiceButtons = new Button[choices.length];

        int borderCorners = AppUtils.dipToPixels(10, container);

        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(0xEE0090FF);
        drawable.setStroke(1, 0xFFAAAAAA);
        drawable.setCornerRadius(borderCorners);

        for (int i = 0; i < choices.length; i++) {

            final int index = i;

            Button b = new Button(container.getContext());
            choiceButtons[i] = b;

            b.setText(choices[i]);
            b.setTextColor(ThemeColors.mutedColorAlt);
            b.setTextSize(18);
            b.setId(View.generateViewId());

            b.setBackground(drawable);
            
            b.setAllCaps(false);

            container.addView(b);

            LinearLayout.LayoutParams lparam3 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            );

            // Buttons are inset 75dp on each side; the last one gets a 25dp bottom margin instead
            // of 5dp, so with four choices index 3 leaves a wider gap above the feedback text.
            lparam3.setMargins(
                AppUtils.dipToPixels(75, container),
                AppUtils.dipToPixels(5, container),
                AppUtils.dipToPixels(75, container),
                AppUtils.dipToPixels(i == choices.length - 1 ? 25 : 5, container)
            );

            b.setLayoutParams(lparam3);

            // The listener reads question, nextButton and feedbackView when clicked, not when
            // created, so those fields only need to be set before the first click.
            b.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    String text = "\nYour answer: " + choices[index];

                    for (int i = 0; i < choiceButtons.length; i++) {
                        choiceButtons[i].setVisibility(View.GONE);
                    }

                    nextButton.setVisibility(View.VISIBLE);

                    // question.value is used as an index into choices: a click on index 2 with
                    // value 2 reports Correct, otherwise the label at choices[value] is shown as
                    // the right answer.
                    if (question.value == index) {
                        text += "\n\nCorrect!";
                    } else {
                        text += "\n\nIncorrect";
                        text += "\n\nThe correct answer is: " + choices[question.value];
                    }

                    // The subtitle carries the worked explanation, such as the steps built by the
                    // weekday providers; a null or empty subtitle adds nothing.
                    if (question.subtitle != null && !question.subtitle.equals("")) {
                        text += "\n\n";
                        text += question.subtitle;
                    }

                    feedbackView.setText(text);
                    feedbackView.setVisibility(View.VISIBLE);
                }
            });
        }

        feedbackView = new TextView(container.getContext());
        feedbackView.setId(View.generateViewId());
        feedbackView.setTextSize(19);
        feedbackView.setTextColor(ThemeColors.mutedColor);

        container.addView(feedbackView, lparam2);
        feedbackView.setGravity(Gravity.CENTER);

        nextButton = ChallengeMenu.createMenuRow(container, "\uf2ea", 
                "Another", "");

        LinearLayout.LayoutParams lparam4 = new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        );
        margin = AppUtils.dipToPixels(75, container);
        lparam4.setMargins(
            margin, 
            AppUtils.dipToPixels(25, container), 
            margin, 
            AppUtils.dipToPixels(10, container)
        );

        container.addView(nextButton, lparam4);
        
        nextButton.setOnClickListener(new View.OnClickListener() {
        	
        	@Override
        	public void onClick(View view) {
        		loadNextQuestion();
        	}
        });
        
        LinearLayout exitButton = ChallengeMenu.createMenuRow(container, "\uf00d", 
                "Exit", "");

        LinearLayout.LayoutParams lparam5 = new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        );
        margin = AppUtils.dipToPixels(75, container);
        lparam5.setMargins(
            margin, 
            AppUtils.dipToPixels(0, container), 
            margin, 
            AppUtils.dipToPixels(5, container)
        );
        
        container.addView(exitButton, lparam5);
        
        exitButton.setOnClickListener(new View.OnClickListener() {
        	
        	@Override
        	public void onClick(View view) {
        		// The title loses any " Challenge", " Walkthrough" or " Detail" suffix before it
        		// and the view's NavController are passed on, so "Weekday Challenge" becomes
        		// "Weekday".
        		d.c.b.e.a.navigateThroughAdvert(
        				QuestionView.this.title.replace(" Challenge", "")
        					.replace(" Walkthrough", "")
        					.replace(" Detail", ""),
        				Navigation.findNavController(view)
        		);
        	}
        });

        // This call must come last because loadNextQuestion sets text and visibility on
        // promptView, detailView, the choice buttons, nextButton and feedbackView, all of which
        // must already exist.
        loadNextQuestion();
    }
    
    public void loadNextQuestion() {
    	
    	promptView.setText(source.getName());

        // Draw until the answer differs from the current question's answer
        TitledValue next;
        // On the first call question is null, so the first draw is accepted; afterwards a draw
        // whose value matches the current answer is discarded even if its title differs, so with
        // CenturyQuestion "2000 to 2099" and "1600 to 1699" (both code 0) never follow each other.
        do {
    	    next = source.getQuestion();
        } while (question != null && next.value == question.value);

        // A null title hides the detail line entirely instead of leaving an empty gap.
        if (next.title == null) {
            detailView.setVisibility(View.GONE);
        } else {
            detailView.setVisibility(View.VISIBLE);
            detailView.setText(next.title);
        }
        
        if (question != null) {
            int prev = question.value;
        }
        
        question = next;
        
        String[] choices = source.getChoices();
        
        // The loop bounds come from choiceButtons, so getChoices must return at least as many
        // labels as it did at construction, or choices[i] fails.
        for (int i = 0; i < choiceButtons.length; i++) {
            choiceButtons[i].setVisibility(View.VISIBLE);
            choiceButtons[i].setText(choices[i]);
        }
        
        nextButton.setVisibility(View.GONE);
        feedbackView.setVisibility(View.GONE);
    }
}
