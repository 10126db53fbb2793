/*
 * Inflates the general-year-codes layout and fills its button row through
 * ChallengeMenu.addMenuItems with a new YearCodeQuiz, the flag true and the extra label "Show
 * Detail". Unlike the detail screen, it calls addMenuItems rather than showMenu and hands over no
 * fragment manager.
 */
package com.cyvalin.mentalcalendar.ui.generalYearCodes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.cyvalin.mentalCalendar.R;

import app.quiz.ui.ChallengeMenu;
import app.quiz.yearcode.YearCodeQuiz;

public class GeneralYearCodesFragment extends Fragment {

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
	}

	@Override
	public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
		View inflate = layoutInflater.inflate(R.layout.general_year_codes_fragment, viewGroup, false);
		LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.general_year_linear_buttons);
		requireActivity().getSupportFragmentManager();
		ChallengeMenu.addMenuItems("General Year Codes", inflate, linearLayout, new YearCodeQuiz(), true, "Show Detail");
		return inflate;
	}

}
