/*
 * Builds the detailed Mod 7 screen. It inflates its own layout, finds the button container and
 * hands both to ChallengeMenu.showMenu, together with the activity's fragment manager, a fresh
 * Mod7Quiz and the flag false. The fragment keeps no state of its own; showMenu is the only call
 * that works on the inflated view.
 */
package com.cyvalin.mentalcalendar.ui.mod7;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.cyvalin.mentalCalendar.R;

import app.quiz.ui.ChallengeMenu;
import app.quiz.mod7.Mod7Quiz;

public class Mod7DetailFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mod7_detail_fragment, container, false);
        LinearLayout walkthroughButtonsLayout = view.findViewById(R.id.linear_mod7_walkthrough_buttons);

        ChallengeMenu.showMenu("Mod 7", view, walkthroughButtonsLayout, requireActivity().getSupportFragmentManager(), new Mod7Quiz(), false);

        return view;
    }

}
