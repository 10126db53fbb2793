/*
 * Inflates the detailed Year 2000 to 2028 screen and gives its button container to
 * ChallengeMenu.showMenu, together with the activity's fragment manager, a new WeekdayQuestion and
 * the flag false.
 */
package com.cyvalin.mentalcalendar.ui.year2000to2028;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.cyvalin.mentalCalendar.R;

import app.quiz.ui.weekday.WeekdayQuestion;
import app.quiz.ui.ChallengeMenu;

public class Year2000to2028DetailFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.year2000to2028_detail_fragment, container, false);

        LinearLayout walkthroughButtonsLayout = view.findViewById(R.id.linear_year2000to2028_detail_buttons);
        // Unlike the other screens, the object passed here is a WeekdayQuestion rather than a
        // class named as a quiz; the main Year 2000 to 2028 screen passes the same type.
        ChallengeMenu.showMenu("Year 2000 to 2028", view, walkthroughButtonsLayout, requireActivity().getSupportFragmentManager(), new WeekdayQuestion(), false);

        return view;
    }

}
