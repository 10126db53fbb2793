/*
 * Shows the Year 1600 to 2400 menu screen by inflating its layout and handing the button container
 * to ChallengeMenu.addMenuItems with a new DateWeekdayQuiz, the flag true and the "Show detail"
 * label.
 */
package com.cyvalin.mentalcalendar.ui.year1600to2400;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.cyvalin.mentalCalendar.R;

import app.quiz.ui.ChallengeMenu;
import app.quiz.datecode.DateWeekdayQuiz;

public class Year1600to2400 extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // With attachToRoot false, inflate returns the inflated root, and onCreateView must return
        // that root for the fragment to display it.
        View view = inflater.inflate(R.layout.year1600to2400_fragment, container, false);

        LinearLayout menuButtonsLayout = view.findViewById(R.id.linear_year1600to2400_buttons);
        requireActivity().getSupportFragmentManager();

        ChallengeMenu.addMenuItems("Year 1600 to 2400", view, menuButtonsLayout, new DateWeekdayQuiz(), true, "Show detail");

        return view;
    }

}
