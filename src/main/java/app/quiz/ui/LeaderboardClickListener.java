/*
 * Opens the leaderboard for one challenge from the menu rather than after a finished run.
 */
package app.quiz.ui;

import android.view.View;

import androidx.navigation.Navigation;

import app.main.FragmentSwitcher;
import app.quiz.state.QuizState;

/**
 * Used to view the leaderboard from the challenge menu
 */
public class LeaderboardClickListener implements View.OnClickListener {

    public final String challengeName;

    public LeaderboardClickListener(String challengeName)
    {
        this.challengeName = challengeName;
    }

    @Override
    public void onClick(View v) {
        final String lrS = challengeName;
        // Using the name as title and -1 as selectedIndex sets this apart from finishChallenge,
        // which stores the final score there.
        QuizState.title = lrS;
        QuizState.selectedIndex = -1;
        QuizState.explanation = lrS;
        FragmentSwitcher.navigateWithDefaultAnimation("Leaderboard", Navigation.findNavController(v));
    }
}
