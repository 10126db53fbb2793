/*
 * Quizzes the code of a leap year between 2000 and 2096, taking the answer from
 * AppUtils.getFirstDayOfYear and, for years past 2028, explaining it by reducing the offset modulo
 * 28.
 */
package app.quiz.leapyear;

import androidx.lifecycle.ViewModel;

import app.main.AppUtils;
import app.leaderboard.model.TitledValue;
import app.quiz.ui.ChallengeProvider;

import java.util.Random;

public class LeapYearCodeQuiz extends ViewModel implements ChallengeProvider {

    public static Random random = new Random();

    @Override
    public TitledValue getQuestion() {
        int year = 2000 + random.nextInt(100);

        // Rounding down to a multiple of 4 keeps the year a leap year within the 2000s, so 2063
        // becomes 2060.
        year = year / 4 * 4;

        int code = AppUtils.getFirstDayOfYear(year);

        // Leap year codes repeat every 28 years
        int yearOffset = year - 2000;
        int reducedYear = yearOffset % 28;

        String explanation = "";

        // For 2060 the text reads 60 Mod 28 = 4 and names 2004; years up to 2028 get an empty
        // explanation.
        if (year > 2028) {
            explanation = yearOffset + " Mod 28 = " + reducedYear + "\n";
            explanation = explanation + "The code for " + (reducedYear + 2000) + " is " + code;
        }

        return new TitledValue(Integer.toString(year), code, explanation);
    }

    @Override
    public String getName() {
        return "What's the code for the following leap year?";
    }

    @Override
    public String[] getChoices() {
        String[] choices = {"0", "1", "2", "3", "4", "5", "6"};
        return choices;
    }


}
