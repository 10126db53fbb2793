/*
 * Builds the detailed Year 2000 screen. The inflated layout's button container, the activity's
 * fragment manager, a fresh Year2000Quiz and the flag false all go to ChallengeMenu.showMenu,
 * which is the only call that works on the inflated view here.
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

public class Year2000DetailFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.year2000_detail_fragment, container, false);

        // findViewById returns null if the layout has no view with this id, and that null would
        // then be passed on to showMenu.
        LinearLayout walkthroughButtonsLayout = view.findViewById(R.id.linear_year2000_detail_buttons);
        ChallengeMenu.showMenu("Year 2000", view, walkthroughButtonsLayout, requireActivity().getSupportFragmentManager(), new Year2000Quiz(),  false);

        return view;
    }

}
