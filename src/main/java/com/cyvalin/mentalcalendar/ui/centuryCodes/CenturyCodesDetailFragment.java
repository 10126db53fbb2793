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

public class CenturyCodesDetailFragment extends e_2 {

    @Override
    public void H(Bundle savedInstanceState) {
        // Sets the base class's creation flag; nothing else to set up here.
        J = true;
    }

    @Override
    public View Q(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.century_codes_detail_fragment, container, false);
        LinearLayout centuryCodesButtons = (LinearLayout) view.findViewById(R.id.century_codes_detail_linear_buttons);
        // Builds the same menu from a new CenturyQuestion as CenturyCodesFragment. Only the
        // layout, the button container and the last argument differ: false here, true there.
        ChallengeMenu.showMenu("Century Codes", view, centuryCodesButtons, k().n(), new CenturyQuestion(), false);
        return view;
    }

}
