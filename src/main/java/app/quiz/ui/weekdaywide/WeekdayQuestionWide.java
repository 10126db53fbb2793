/*
 * Builds weekday questions like WeekdayQuestion but draws dates from 2000 to 2100 through
 * AppUtils. Each answer is the day-of-week index into getChoices, with Sunday as 0. The subtitle
 * shows day of month plus month code plus year code, less one for a leap-year January or February,
 * followed by the mod 7 step and the day name.
 */
package app.quiz.ui.weekdaywide;

import androidx.lifecycle.ViewModel;

import app.leaderboard.model.TitledValue;
import app.main.AppUtils;
import app.quiz.ui.ChallengeProvider;

import java.sql.Timestamp;
import java.util.Random;

public class WeekdayQuestionWide extends ViewModel implements ChallengeProvider {
	static {
		new Random();
	}
	
    /**
     * Looked up with getMonth's value; the month <= 1 test below marks January and February, so
     * index 0 holds January's code 6.
     */
    public static int[] monthCodes = new int[] { 6, 2, 2, 5, 0, 3, 5, 1, 4, 
		6, 2, 4 };
    
	@Override
	public TitledValue getQuestion() {
		
		Timestamp t = AppUtils.randomDateInYearRange(2000, 2100);
		
		int day = AppUtils.getDayOfWeek(t);
		int month = AppUtils.getMonth(t);
		int monthCode = monthCodes[month];
		int dayOfMonth = AppUtils.getDayOfMonth(t);
		int year = AppUtils.getYear(t);
		int yearCode = AppUtils.getFirstDayOfYear(year);
		
		String sub = "";
		
		sub += "The month code for " + AppUtils.getMonthName(t) + " is " + monthCode 
				+ "\n\n";
		
		sub += "The year code for " + year + " is " + yearCode 
				+ "\n\n";
		
		String formula = "" + dayOfMonth + " + " + monthCode + " + " + yearCode;
		
		int value = dayOfMonth + monthCode + yearCode;
		
		// For example, 10 February in a leap year sums 10 + 2 + the year code, then subtracts 1
		// before the mod 7 step.
		if (month <= 1 && AppUtils.isLeapYear(year)) {
			sub += "We need to subtract 1 from the total since the date is in January "
					+ "or February on a leap year\n\n";
			formula += " - 1";
			value --;
		}
		
		sub += formula + " = " + value + "\n\n";
		
		if (value >= 7) {
			sub += value + " Mod 7 = " + day + "\n\n"; 
		}
		
		sub += day + " = " + getChoices()[day]; 
		
		TitledValue value2 = new TitledValue(AppUtils.formatDate(t), day, sub);
		
		return value2;
	}
	
	@Override 
	public String getName() {
        return "Which day of the week is the following date?";
    }
    
    @Override
    public String[] getChoices() {
        return new String[] { "Sunday", "Monday", "Tuesday", "Wednesday", "Thursday",
        	"Friday", "Saturday" };
    }
}
