/*
 * Inflates the detailed Multiples of 7 screen and hands all of its menu content to
 * ChallengeMenu.showMenu, passing the walkthrough button container, the activity's fragment
 * manager, a new MultipleOf7Quiz and the flag false.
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

public class MultiplesOf7DetailFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.multiples_of7_detail_fragment, container, false);
        LinearLayout walkthroughButtonsLayout = view.findViewById(R.id.linear_multiples_of_7_walkthrough_buttons);

        // requireActivity throws IllegalStateException if the fragment is not attached, so this
        // call relies on onCreateView running while the fragment is attached.
        ChallengeMenu.showMenu("Multiples of 7", view, walkthroughButtonsLayout, requireActivity().getSupportFragmentManager(), new MultipleOf7Quiz(), false);

        return view;
    }

}
