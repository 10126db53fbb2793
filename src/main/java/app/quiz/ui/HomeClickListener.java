package app.quiz.ui;

import android.view.View;

import androidx.navigation.Navigation;

import app.main.FragmentSwitcher;

/**
 * Used to go to the home screen of the application
 */
public class HomeClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        // Holds no state, so one instance can serve any view.
        FragmentSwitcher.navigateWithDefaultAnimation("Home", Navigation.findNavController(v));
    }
}
