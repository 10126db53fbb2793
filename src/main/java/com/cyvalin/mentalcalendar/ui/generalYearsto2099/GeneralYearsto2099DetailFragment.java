package com.cyvalin.mentalcalendar.ui.generalYearsto2099;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import c.m.b.e_2;

import com.cyvalin.mentalCalendar.R;

import app.quiz.ui.ChallengeMenu;
import app.quiz.yearcodewide.WideYearCodeQuiz;

/**
 * Same title and quiz as GeneralYearsto2099Fragment, but this one calls showMenu with false as the
 * final flag instead of using addMenuItems.
 */
public class GeneralYearsto2099DetailFragment extends e_2 {

	@Override
	public void H(Bundle bundle) {
		J = true;
	}

	@Override
	public View Q(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
		View inflate = layoutInflater.inflate(R.layout.general_yearsto2099_detail_fragment, viewGroup, false);
		ChallengeMenu.showMenu("General Years to 2099", inflate, (LinearLayout) inflate.findViewById(R.id.general_years_to_2099_detail_linear_buttons), k().n(), new WideYearCodeQuiz(), false);
		return inflate;
	}

}
