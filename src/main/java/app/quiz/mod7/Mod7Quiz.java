/*
 * Quizzes the remainder of a number from 7 to 49 divided by 7, with an explanation that subtracts
 * the largest multiple of 7 not above it.
 */
package app.quiz.mod7;

import androidx.lifecycle.ViewModel;

import app.leaderboard.model.TitledValue;
import app.quiz.ui.ChallengeProvider;

import java.util.Random;

public class Mod7Quiz extends ViewModel implements ChallengeProvider {

    public static Random random = new Random();

    @Override
    public TitledValue getQuestion() {
        int dayOfMonth = 7 + random.nextInt(43);
        // Dividing and then multiplying by 7 rounds down, so 23 gives 21, and the answer 23 % 7 =
        // 2 is also the index of "2" in the choices.
        int mod = dayOfMonth / 7 * 7;

        String text = dayOfMonth + " rounded down to the nearest multiple of 7 is " + mod + "\n\n" +
                dayOfMonth + " - " + mod + " = " + (dayOfMonth % 7);

        return new TitledValue(Integer.toString(dayOfMonth), dayOfMonth % 7, text);
    }

    @Override
    public String getName() {
        return "What's the Mod 7 of the following number?";
    }

    @Override
    public String[] getChoices() {
        String[] choices = {"0", "1", "2", "3", "4", "5", "6"};
        return choices;
    }
}
