/*
 * Inflates the general-year-codes detail layout and hands ChallengeMenu.showMenu the title
 * "General Year Codes", the layout, its button row, the activity's fragment manager and a new
 * YearCodeQuiz. It passes false as the last flag, unlike the true passed by
 * GeneralYearCodesFragment.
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

public class GeneralYearCodesDetailFragment extends Fragment {

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
	}

	@Override
	public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
		View inflate = layoutInflater.inflate(R.layout.general_year_codes_detail_fragment, viewGroup, false);
		ChallengeMenu.showMenu("General Year Codes", inflate, (LinearLayout) inflate.findViewById(R.id.general_year_detail_linear_buttons), requireActivity().getSupportFragmentManager(), new YearCodeQuiz(), false);
		return inflate;
	}

}
