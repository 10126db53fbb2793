/*
 * Shows the main menu for the "Leap Years to 2099" challenge: onCreateView inflates its layout and
 * fills the button container through ChallengeMenu.addMenuItems rather than showMenu. It passes a
 * new LeapYearCodeQuiz, the flag true and the label "Show Detail", and no fragment manager goes
 * into that call.
 */
package com.cyvalin.mentalcalendar.ui.leapYearsto2099;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.cyvalin.mentalCalendar.R;

import app.quiz.ui.ChallengeMenu;
import app.quiz.leapyear.LeapYearCodeQuiz;

public class LeapYearsto2099Fragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View result = inflater.inflate(R.layout.leap_yearsto2099_fragment, container, false);

        LinearLayout linearLayout = (LinearLayout) result.findViewById(R.id.leap_years_to_2099_linear_buttons);

        requireActivity().getSupportFragmentManager();
        ChallengeMenu.addMenuItems("Leap Years to 2099", result, linearLayout, new LeapYearCodeQuiz(), true, "Show Detail");

        return result;
    }
}
