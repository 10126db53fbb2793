package com.cyvalin.mentalcalendar.ui.mod7;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cyvalin.mentalCalendar.R;

import c.m.b.e_2;

import app.quiz.ui.ChallengeMenu;
import app.quiz.mod7.Mod7Quiz;

/**
 * Detail screen for the Mod 7 quiz. It shares the "Mod 7" title and quiz type with Mod7Fragment,
 * but passes false as the last showMenu argument.
 */
public class Mod7DetailFragment extends e_2 {

    @Override
    public void H(Bundle savedInstanceState) {
        J = true;
    }


    @Override
    public View Q(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mod7_detail_fragment, container, false);
        LinearLayout walkthroughButtonsLayout = view.findViewById(R.id.linear_mod7_walkthrough_buttons);

        ChallengeMenu.showMenu("Mod 7", view, walkthroughButtonsLayout, k().n(), new Mod7Quiz(), false);

        return view;
    }

}
