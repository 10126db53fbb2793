/*
 * Builds a quiz item asking for the weekday of a random date, along with a worked explanation
 * using month, year and century codes. The date comes from AppUtils. Its parts pick codes from the
 * two static tables and from AppUtils.getFirstDayOfYear. The explanation text grows step by step
 * and is returned with the weekday index as the answer, an offset into getChoices where 0 is
 * Sunday.
 */
package app.quiz.datecode;

import androidx.lifecycle.ViewModel;

import app.main.AppUtils;
import app.leaderboard.model.TitledValue;
import app.quiz.ui.ChallengeProvider;

import java.sql.Timestamp;
import java.util.Random;

public class DateWeekdayQuiz extends ViewModel implements ChallengeProvider {

    /**
     * Indexed by the month that AppUtils.getMonth returns, so January sits at 0; the leap-year
     * check below relies on the same 0 and 1 for January and February.
     */
    public static int[] monthCodes = {6, 2, 2, 5, 0, 3, 5, 1, 4, 6, 2, 4};

    // One code per century, starting at 1600
    public static int[] centuryCodes = {
            0, 5, 3, 1, 0, 5, 3, 1, 0
    };

    private static Random random = new Random();

    @Override
    public TitledValue getQuestion() {
        Timestamp date = AppUtils.randomDateInYearRange(1600, 2401);
        int dayOfWeek = AppUtils.getDayOfWeek(date);
        int month = AppUtils.getMonth(date);
        int monthCode = monthCodes[month];
        int dayOfMonth = AppUtils.getDayOfMonth(date);
        int year = AppUtils.getYear(date);
        int yearOfCentury = year % 100;
        // The year code is read from the 2000s year with the same last two digits, so 1987 looks
        // up 2087.
        int yearCode = AppUtils.getFirstDayOfYear(yearOfCentury + 2000);

        int century = (year / 100 * 100);
        // Integer division drops the last two digits, so 1987 gives 1900 and index 19 - 16 = 3;
        // the nine entries cover only years 1600 to 2499.
        int centuryCode = centuryCodes[century / 100 - 16];

        String explanation = "";
        explanation = explanation + "The month code for " + AppUtils.getMonthName(date) + " is " + monthCode + "\n\n";
        explanation = explanation + "The year code for " + ((year % 100) + "") + " is " + yearCode + "\n\n";
        explanation = explanation + "The century code for " + century + " is " + centuryCode + "\n\n";

        String explanationSum = dayOfMonth + " + " + monthCode + " + " + yearCode + " + " + centuryCode;
        int sum = dayOfMonth + monthCode + yearCode + centuryCode;
        if (month <= 1 && AppUtils.isLeapYear(year)) {
            explanation = explanation + "We need to subtract 1 from the total since the date is in January or February on a leap year\n\n";
            explanationSum += " - 1";
            sum -= 1;
        }

        explanation = explanation + explanationSum + " = " + sum + "\n\n";

        if (sum >= 7) {
            explanation = explanation + sum + " Mod 7 = " + dayOfWeek + "\n\n";
        }

        explanation = explanation + dayOfWeek + " = " + getChoices()[dayOfWeek];
        return new TitledValue(AppUtils.formatDate(date), dayOfWeek, explanation);
    }

    @Override
    public String getName() {
        return "Which day of the week is the following date?";
    }

    @Override
    public String[] getChoices() {
        String[] choices = {"Sunday", "Monday", "Tuesday",
                "Wednesday", "Thursday", "Friday", "Saturday"};
        return choices;
    }


}
