/*
 * Serves century questions: getQuestion picks one of the eight ranges with the shared static
 * Random and returns it with the code at the same index and no subtitle.
 */
package app.quiz.ui.century;

import androidx.lifecycle.ViewModel;

import app.leaderboard.model.TitledValue;
import app.quiz.ui.ChallengeProvider;

import java.util.Random;

public class CenturyQuestion extends ViewModel implements ChallengeProvider {
    public static Random random = new Random();
    
    public static String[] centuries = new String[] {
        "2300 to 2399",
        "2200 to 2299",
        "2100 to 2199",
        "2000 to 2099",
        "1900 to 1999",
        "1800 to 1899",
    	"1700 to 1799",
    	"1600 to 1699"
    };
    
    /**
     * Parallel to centuries by index, so the codes cycle every four entries: "2300 to 2399" and
     * "1900 to 1999" both give 1.
     */
    public static int[] centuryCodes = new int[] { 1, 2, 3, 0, 1, 2, 3, 0 };
    
    @Override
    public TitledValue getQuestion() {
        int i = random.nextInt(centuries.length);
        return new TitledValue(centuries[i], centuryCodes[i], null);
    }
    
    @Override 
    public String getName() {
    	return "What's the code of the following century?";
    }
    
    @Override
    public String[] getChoices() {
        return new String[] { "0", "1", "3", "5" };
    }
}
