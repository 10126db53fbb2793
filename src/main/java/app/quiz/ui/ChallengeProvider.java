package app.quiz.ui;

import app.leaderboard.model.TitledValue;

/**
 * Supplies questions, answer choices and a display name for a challenge.
 */
public interface ChallengeProvider {

    /**
     * value is the index in getChoices() of the correct answer. A null title hides the question
     * text.
     */
    TitledValue getQuestion();
    String[] getChoices();
    String getName();
}
