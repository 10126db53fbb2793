package com.cyvalin.mentalcalendar.ui.generalYearCodes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import c.m.b.e_2;

import com.cyvalin.mentalCalendar.R;

import app.quiz.ui.ChallengeMenu;
import app.quiz.yearcode.YearCodeQuiz;

/**
 * Same title and quiz as GeneralYearCodesFragment, but this one calls showMenu with false as the
 * final flag instead of using addMenuItems.
 */
public class GeneralYearCodesDetailFragment extends e_2 {

	@Override
	public void H(Bundle bundle) {
		J = true;
	}

	@Override
	public View Q(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
		View inflate = layoutInflater.inflate(R.layout.general_year_codes_detail_fragment, viewGroup, false);
		ChallengeMenu.showMenu("General Year Codes", inflate, (LinearLayout) inflate.findViewById(R.id.general_year_detail_linear_buttons), k().n(), new YearCodeQuiz(), false);
		return inflate;
	}

}
