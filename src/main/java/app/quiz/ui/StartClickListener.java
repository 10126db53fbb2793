/*
 * Starts a challenge by storing its provider and name in AppUtils, then navigating to the
 * challenge screen.
 */
package app.quiz.ui;

import android.view.View;

import androidx.navigation.Navigation;

import app.main.AppUtils;
import app.main.FragmentSwitcher;

/**
 * Used to launch the main content of a challenge from the pre-challenge fragment
 */
public class StartClickListener implements View.OnClickListener {

    public final ChallengeProvider provider;
    public final String challengeName;

    public StartClickListener(ChallengeProvider provider, String challengeName){
        this.provider = provider;
        this.challengeName = challengeName;
    }

    @Override
    public void onClick(View v) {
        AppUtils.challengeProvider = provider;
        // The " Challenge" suffix is later stripped by ChallengeTable.indexOfChallenge and
        // finishChallenge to find the level and its preference keys.
        AppUtils.challengeName = challengeName + " Challenge";
        FragmentSwitcher.navigateWithDefaultAnimation("Challenge", Navigation.findNavController(v));
    }
}
