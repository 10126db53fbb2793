package app.calendar.game.quiz.leapyearcodes;

import app.leaderboard.model.TitledValue;
import app.main.AppUtils;
import app.quiz.leapyear.LeapYearCodeQuiz;

/**
 * Codes of the leap years 2000 to 2028; name and choices as in LeapYearCodeQuiz.
 */
public class LeapYearCodesViewModel extends LeapYearCodeQuiz {

    @Override
    public TitledValue getQuestion() {
        int year = 2000 + 4 * random.nextInt(8);
        return new TitledValue(Integer.toString(year), AppUtils.getFirstDayOfYear(year), "");
    }
}
