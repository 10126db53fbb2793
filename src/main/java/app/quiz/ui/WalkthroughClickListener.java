/*
 * Prepares the practice walkthrough for a challenge by storing its provider and a title in
 * SupportKt, then navigates to the walkthrough screen.
 */
package app.quiz.ui;

import android.view.View;

import androidx.navigation.Navigation;

import app.main.FragmentSwitcher;
import app.quiz.ui.support.SupportKt;

/**
 * Sets up a walkthrough and navigates to it
 */
public class WalkthroughClickListener implements View.OnClickListener {

    public final String challengeName;
    public final ChallengeProvider provider;

    public WalkthroughClickListener(String challengeName, ChallengeProvider provider){
        this.challengeName = challengeName;
        this.provider = provider;
    }

    @Override
    public void onClick(View v) {
        // These shared fields must be set before navigating, since the walkthrough screen reads
        // them from there.
        SupportKt.walkthroughTitle = challengeName + " Walkthrough";
        SupportKt.walkthroughProvider = provider;
        FragmentSwitcher.navigateWithDefaultAnimation("Walkthrough", Navigation.findNavController(v));
    }
}
