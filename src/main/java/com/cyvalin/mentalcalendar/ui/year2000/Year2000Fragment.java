/*
 * Shows the Year 2000 menu screen by inflating its layout and passing the button container to
 * ChallengeMenu.addMenuItems with a new Year2000Quiz, the flag true and the "Show detail" label.
 */
package com.cyvalin.mentalcalendar.ui.year2000;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.cyvalin.mentalCalendar.R;

import app.quiz.ui.ChallengeMenu;
import app.core.quiz.ui.year2000.Year2000Quiz;

public class Year2000Fragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.year2000_fragment, container, false);

        LinearLayout menuButtonsLayout = view.findViewById(R.id.linear_year2000_buttons);
        requireActivity().getSupportFragmentManager();

        // A new Year2000Quiz is built on each call to onCreateView, so recreating the view, as
        // after a configuration change, also starts from a fresh quiz object.
        ChallengeMenu.addMenuItems("Year 2000", view, menuButtonsLayout, new Year2000Quiz(),   true,"Show detail");

        return view;
    }

}
