/*
 * Practice quiz that shows a random month's name and marks that month's code as correct, read from
 * WeekdayQuestion.monthCodes at the same index as the name. The choices are the labels "0" to "6"
 * in order, so a code value is also the index of its choice.
 */
package app.core.quiz.ui.monthcodes;

import androidx.lifecycle.ViewModel;

import app.leaderboard.model.TitledValue;
import app.quiz.ui.ChallengeProvider;
import app.quiz.ui.weekday.WeekdayQuestion;

import java.util.Random;

public class MonthCodesQuiz extends ViewModel implements ChallengeProvider {

    public static Random random = new Random();

    public static String[] monthNames = new String[] { "January", "February", "March", "April", "May", "June",
            "July", "August", "September", "October", "November", "December" };

    @Override
    public TitledValue getQuestion() {
        int month = random.nextInt(12);
        return new TitledValue(monthNames[month], WeekdayQuestion.monthCodes[month], null);
    }

    @Override
    public String getName() {
        return "What's the code for the following month?";
    }

    @Override
    public String[] getChoices() {
        String[] choices = {"0", "1", "2", "3", "4", "5", "6"};
        return choices;
    }
}
