/*
 * Detail screen for the Year 2000 to 2099 level. It inflates its layout and passes the button row,
 * the activity's fragment manager and a new WeekdayQuestionWide quiz to ChallengeMenu.showMenu,
 * with false as the last flag where the menu screen passes true.
 */
package com.cyvalin.mentalcalendar.ui.year2000to2099;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.cyvalin.mentalCalendar.R;

import app.quiz.ui.weekdaywide.WeekdayQuestionWide;
import app.quiz.ui.ChallengeMenu;

/**
 * Detail screen for "Year 2000 to 2099".
 */
public class Year2000to2099DetailFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.year2000to2099_detail_fragment, container, false);

        LinearLayout walkthroughButtonsLayout = view.findViewById(R.id.linear_year2000to2099_detail_buttons);
        ChallengeMenu.showMenu("Year 2000 to 2099", view, walkthroughButtonsLayout, requireActivity().getSupportFragmentManager(), new WeekdayQuestionWide(), false);

        return view;
    }
}
