package com.cyvalin.mentalcalendar.ui.monthCodes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cyvalin.mentalCalendar.R;

import c.m.b.e_2;

import app.quiz.ui.ChallengeMenu;
import app.core.quiz.ui.monthcodes.MonthCodesQuiz;

public class MonthCodesDetailFragment extends e_2 {

    @Override
    public void H(Bundle savedInstanceState) {
        J = true;
    }


    @Override
    public View Q(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // With false, the inflated view is not attached to container, which only supplies layout
        // params. The returned root is the view that gets attached.
        View root = inflater.inflate(R.layout.month_codes_detail_fragment, container, false);

        // The buttons container id differs from MonthCodesFragment's (month_linear_buttons). Each
        // id must exist in its own inflated layout, or findViewById returns null.
        LinearLayout walkthroughButtonsLayout = root.findViewById(R.id.month_detail_linear_buttons);
        ChallengeMenu.showMenu("Month Codes", root, walkthroughButtonsLayout, k().n(), new MonthCodesQuiz(),  false);

        return root;
    }

}
