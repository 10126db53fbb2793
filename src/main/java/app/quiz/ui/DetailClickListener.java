/*
 * Opens the detail screen for one challenge, whose destination name is the challenge name followed
 * by " Detail".
 */
package app.quiz.ui;

import android.view.View;

import androidx.navigation.Navigation;

import app.main.FragmentSwitcher;

/**
 * When the user selects View Details
 */
public class DetailClickListener implements View.OnClickListener {

    public final String challengeName;

    public DetailClickListener(String challengeName){
        this.challengeName = challengeName;
    }

    @Override
    public void onClick(View v) {
        FragmentSwitcher.navigateWithDefaultAnimation(challengeName + " Detail", Navigation.findNavController(v));
    }
}
