/*
 * Inflates the detailed Year 1600 to 2400 screen and fills its button container via
 * ChallengeMenu.showMenu, passing the activity's fragment manager, a new DateWeekdayQuiz and the
 * flag false.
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

public class Year1600to2400DetailFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.year1600to2400_detail_fragment, container, false);
        LinearLayout walkthroughButtonsLayout = view.findViewById(R.id.linear_year1600to2400_detail_buttons);

        // This shares the title and the DateWeekdayQuiz type with the Year1600to2400 screen, but
        // it uses showMenu, the call that also receives a fragment manager.
        ChallengeMenu.showMenu("Year 1600 to 2400", view, walkthroughButtonsLayout, requireActivity().getSupportFragmentManager(), new DateWeekdayQuiz(), false);


        return view;
    }

}
