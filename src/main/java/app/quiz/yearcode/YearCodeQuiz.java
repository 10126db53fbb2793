/*
 * Quizzes the code of a year from 2000 to 2028, answered by AppUtils.getFirstDayOfYear, with an
 * explanation that counts forward from the nearest leap year at or below it. Leap years themselves
 * get an empty explanation.
 */
package app.quiz.yearcode;

import androidx.lifecycle.ViewModel;

import app.main.AppUtils;
import app.leaderboard.model.TitledValue;
import app.quiz.ui.ChallengeProvider;

import java.util.Random;

public class YearCodeQuiz extends ViewModel implements ChallengeProvider {

    public static Random random = new Random();

    @Override
    public TitledValue getQuestion() {
        int year = 2000 + random.nextInt(29);

        // Closest leap year at or below the chosen year
        int leapYear = year / 4 * 4;

        int code = AppUtils.getFirstDayOfYear(year);

        String explanation = "";

        if (leapYear != year) {
            explanation = explanation + "The closest leap year that's lower is " + leapYear + "\n";
            int leapYearCode = AppUtils.getFirstDayOfYear(leapYear);
            explanation = explanation + "The code for " + leapYear + " is " + leapYearCode + "\n";
        }

        // For 2023 the leap year is 2020 and diff is 3, and diff is always 1 to 3. The sum wraps
        // only when it passes 6: a leap-year code of 5 reads 5 + 3 Mod 7 = 1, while a code of 2
        // reads 2 + 3 = 5.
        if (leapYear != year) {
            int diff = year - leapYear;
            int leapYearCode = AppUtils.getFirstDayOfYear(leapYear);
            explanation = explanation + year + " - " + leapYear + " = " + diff + "\n";
            if (leapYearCode + diff > 6) {
                explanation = explanation + leapYearCode + " + " + diff + " Mod 7 = " + (leapYearCode + diff) % 7;
            } else {
                explanation = explanation + leapYearCode + " + " + diff + " = " + (leapYearCode + diff);
            }
        }

        return new TitledValue(Integer.toString(year), code, explanation);
    }

    @Override
    public String getName() {
        return "What's the code for the following year?";
    }

    @Override
    public String[] getChoices() {
        String[] choices = {"0", "1", "2", "3", "4", "5", "6"};
        return choices;
    }


}
