/*
 * Builds a weekday question for a random date in 2000, with an explanation that walks the app's
 * sum: day of month, plus month code, plus year code 0, minus 1 in January or February, then a Mod
 * 7 step. The answer value is AppUtils' day of week, which also indexes the inherited choices for
 * the closing line.
 */
package app.core.quiz.ui.year2000;

import app.leaderboard.model.TitledValue;
import app.main.AppUtils;
import app.quiz.ui.weekday.WeekdayQuestion;

import java.sql.Timestamp;

/**
 * Weekday quiz for dates in 2000, whose year code is 0; name and choices as in WeekdayQuestion.
 */
public class Year2000Quiz extends WeekdayQuestion {

    @Override
    public TitledValue getQuestion() {
        Timestamp t = AppUtils.randomDateInYearRange(2000, 2001);

        int day = AppUtils.getDayOfWeek(t);
        int month = AppUtils.getMonth(t);
        int monthCode = monthCodes[month];
        int dayOfMonth = AppUtils.getDayOfMonth(t);

        String sub = "The month code for " + AppUtils.getMonthName(t) + " is " + monthCode + "\n\n";
        sub += "The year code for 2000 is 0\n\n";

        String formula = dayOfMonth + " + " + monthCode + " + 0";
        int value = dayOfMonth + monthCode;

        // 2000 is a leap year, so January and February take one less.
        if (month <= 1) {
            sub += "We need to subtract 1 from the total since the date is in January "
                    + "or February on a leap year\n\n";
            formula += " - 1";
            value--;
        }

        sub += formula + " = " + value + "\n\n";

        // The Mod 7 line is written only when the sum reaches 7 or more; a sum of 5 goes straight
        // to its label.
        if (value >= 7) {
            sub += value + " Mod 7 = " + day + "\n\n";
        }

        sub += day + " = " + getChoices()[day];

        return new TitledValue(AppUtils.formatDate(t), day, sub);
    }
}
