/*
 * Shows seven consecutive numbers and asks which one is divisible by 7. getQuestion fills the
 * shared options array and getChoices returns that same array, so getQuestion must run first or
 * every choice is null.
 */
package app.quiz.multiple7;

import androidx.lifecycle.ViewModel;

import app.leaderboard.model.TitledValue;
import app.quiz.ui.ChallengeProvider;

import java.util.Random;

public class MultipleOf7Quiz extends ViewModel implements ChallengeProvider {

    public static Random random = new Random();
    public String[] options;

    public MultipleOf7Quiz() {
        options = new String[7];
    }

    @Override
    public TitledValue getQuestion() {
        // Start ranges from 1 to 49; with start 10 the options are 10 to 16 and the answer index
        // is 4, for 14.
        int start = 1 + random.nextInt(49);
        int multipleOf7Pos = 0;

        // Seven consecutive numbers always contain exactly one multiple of 7
        for (int i = 0; i < 7; i++) {
            options[i] = Integer.toString(start);
            if (start % 7 == 0) {
                multipleOf7Pos = i;
            }
            start++;
        }

        return new TitledValue(null, multipleOf7Pos, null);
    }

    @Override
    public String getName() {
        return "Which of these is a multiple of 7?";
    }

    @Override
    public String[] getChoices() {
        return options;
    }
}
