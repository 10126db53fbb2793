package app.calendar.game.quiz.leapyearcodes;

import c.p.z;

import app.leaderboard.model.TitledValue;
import app.main.AppUtils;
import app.quiz.ui.ChallengeProvider;

import java.util.Random;

/**
 * Codes of the leap years 2000 to 2028.
 */
public class LeapYearCodesViewModel extends z implements ChallengeProvider {

    public static Random random = new Random();

    @Override
    public TitledValue getQuestion() {
        int year = 2000 + 4 * random.nextInt(8);
        return new TitledValue(Integer.toString(year), AppUtils.getFirstDayOfYear(year), "");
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
