package com.cyvalin.mentalcalendar.ui.centuryCodes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import c.m.b.e_2;

import app.quiz.ui.ChallengeMenu;
import app.quiz.ui.century.CenturyQuestion;

import com.cyvalin.mentalCalendar.R;

public class CenturyCodesFragment extends e_2 {

    @Override
    public void H(Bundle savedInstanceState) {
        // Sets the base class's creation flag; nothing else to set up here.
        J = true;
    }

    @Override
    public View Q(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.century_codes_fragment, container, false);
        LinearLayout centuryCodesButtons = (LinearLayout)view.findViewById(R.id.linear_century_codes_buttons);
        // The menu gets both the inflated root and the button container found in it, so it must be
        // built after inflation.
        ChallengeMenu.showMenu("Century Codes", view, centuryCodesButtons, k().n(), new CenturyQuestion(),  true);
        return view;
    }

}
