package com.cyvalin.mentalcalendar.ui.year1600to2400;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cyvalin.mentalCalendar.R;

import c.m.b.e_2;

import app.quiz.ui.ChallengeMenu;
import app.quiz.datecode.DateWeekdayQuiz;

/**
 * Menu screen for the "Year 1600 to 2400" DateWeekdayQuiz. It calls addMenuItems with flag true
 * and "Show detail", matching the other menu screens.
 */
public class Year1600to2400 extends e_2 {

    @Override
    public void H(Bundle savedInstanceState) {
        J = true;
    }


    @Override
    public View Q(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.year1600to2400_fragment, container, false);

        LinearLayout menuButtonsLayout = view.findViewById(R.id.linear_year1600to2400_buttons);
        k().n();

        ChallengeMenu.addMenuItems("Year 1600 to 2400", view, menuButtonsLayout, new DateWeekdayQuiz(), true, "Show detail");

        return view;
    }

}
