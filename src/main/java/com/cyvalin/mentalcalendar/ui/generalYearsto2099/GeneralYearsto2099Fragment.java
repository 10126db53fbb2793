/*
 * Inflates the layout for years up to 2099 and fills its button row through
 * ChallengeMenu.addMenuItems with a new WideYearCodeQuiz, the flag true and the extra label "Show
 * Detail". Unlike the detail screen, it calls addMenuItems rather than showMenu and hands over no
 * fragment manager.
 */
package com.cyvalin.mentalcalendar.ui.generalYearsto2099;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.cyvalin.mentalCalendar.R;

import app.quiz.ui.ChallengeMenu;
import app.quiz.yearcodewide.WideYearCodeQuiz;

public class GeneralYearsto2099Fragment extends Fragment {

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
	}

	@Override
	public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
		View inflate = layoutInflater.inflate(R.layout.general_yearsto2099_fragment, viewGroup, false);
		LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.general_years_to_2099_linear_buttons);
		requireActivity().getSupportFragmentManager();
		ChallengeMenu.addMenuItems("General Years to 2099", inflate, linearLayout, new WideYearCodeQuiz(), true, "Show Detail");
		return inflate;
	}

}
