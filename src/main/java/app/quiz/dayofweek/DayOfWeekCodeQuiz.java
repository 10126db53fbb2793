/*
 * Asks which weekday a code from 0 to 6 stands for. The code is drawn uniformly, shown as the
 * question text and used directly as the answer index into getChoices, so 0 maps to Sunday and 6
 * to Saturday; no explanation is attached.
 */
package app.quiz.dayofweek;

import androidx.lifecycle.ViewModel;

import app.leaderboard.model.TitledValue;
import app.quiz.ui.ChallengeProvider;

import java.util.Random;

public class DayOfWeekCodeQuiz extends ViewModel implements ChallengeProvider {

    public static Random random = new Random();

    @Override
    public TitledValue getQuestion() {
        int day = random.nextInt(7);
        return new TitledValue(Integer.toString(day), day, null);
    }

    @Override
    public String getName() {
        return "Which day of the week has the following code?";
    }

    @Override
    public String[] getChoices() {
        String[] choices = {"Sunday", "Monday", "Tuesday",
                "Wednesday", "Thursday", "Friday", "Saturday"};
        return choices;
    }


}
