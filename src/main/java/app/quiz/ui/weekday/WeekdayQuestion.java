/*
 * Generates weekday questions for a random date in 2000 to 2029 taken from AppUtils. The answer
 * value is AppUtils' day-of-week index into getChoices, where 0 is Sunday. The subtitle spells out
 * the method: day of month plus month code plus year code, minus one for January or February of a
 * leap year, then reduced mod 7.
 */
package app.quiz.ui.weekday;

import androidx.lifecycle.ViewModel;

import app.leaderboard.model.TitledValue;
import app.main.AppUtils;
import app.quiz.ui.ChallengeProvider;

import java.sql.Timestamp;
import java.util.Random;

public class WeekdayQuestion extends ViewModel implements ChallengeProvider {
	static {
		new Random();
	}
	
    /**
     * Indexed by AppUtils.getMonth, which the leap-year check below treats as 0 for January and 1
     * for February.
     */
    public static int[] monthCodes = new int[] { 6, 2, 2, 5, 0, 3, 5, 1, 4, 
		6, 2, 4 };
    
	@Override
	public TitledValue getQuestion() {
		
		Timestamp t = AppUtils.randomDateInYearRange(2000, 2029);
		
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
		
		if (month <= 1 && AppUtils.isLeapYear(year)) {
			sub += "We need to subtract 1 from the total since the date is in January "
					+ "or February on a leap year\n\n";
			formula += " - 1";
			value --;
		}
		
		sub += formula + " = " + value + "\n\n";
		
		if (value >= 7) {
			// The remainder shown is the day index from AppUtils, not one computed from value, and
			// the line is skipped when value is already below 7.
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
