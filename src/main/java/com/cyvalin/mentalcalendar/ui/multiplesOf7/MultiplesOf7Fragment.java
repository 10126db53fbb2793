/*
 * Shows the Multiples of 7 menu screen. It inflates its layout, finds the button container and
 * lets ChallengeMenu.addMenuItems populate it with a new MultipleOf7Quiz, the flag true and the
 * "Show detail" label.
 */
package com.cyvalin.mentalcalendar.ui.multiplesOf7;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.cyvalin.mentalCalendar.R;

import app.quiz.ui.ChallengeMenu;
import app.quiz.multiple7.MultipleOf7Quiz;

public class MultiplesOf7Fragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.multiples_of7_fragment, container, false);

        LinearLayout menuButtonsLayout = view.findViewById(R.id.linear_multiples_of_7_buttons);
        requireActivity().getSupportFragmentManager();

        // The title string matches the one the detail screen passes to showMenu, so both screens
        // name the same topic.
        ChallengeMenu.addMenuItems("Multiples of 7", view, menuButtonsLayout, new MultipleOf7Quiz(), true, "Show detail");

        return view;
    }

}
