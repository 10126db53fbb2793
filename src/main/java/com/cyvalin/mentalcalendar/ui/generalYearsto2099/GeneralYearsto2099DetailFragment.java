/*
 * Inflates the detail layout for years up to 2099 and hands ChallengeMenu.showMenu the title
 * "General Years to 2099", the layout, its button row, the activity's fragment manager and a new
 * WideYearCodeQuiz. It passes false as the last flag, unlike the true in
 * GeneralYearsto2099Fragment.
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

public class GeneralYearsto2099DetailFragment extends Fragment {

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
	}

	@Override
	public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
		View inflate = layoutInflater.inflate(R.layout.general_yearsto2099_detail_fragment, viewGroup, false);
		ChallengeMenu.showMenu("General Years to 2099", inflate, (LinearLayout) inflate.findViewById(R.id.general_years_to_2099_detail_linear_buttons), requireActivity().getSupportFragmentManager(), new WideYearCodeQuiz(), false);
		return inflate;
	}

}
