/*
 * Inflates the day-codes detail layout and hands ChallengeMenu.showMenu the title "Day Codes", the
 * layout, its button row, the activity's fragment manager and a new DayOfWeekCodeQuiz. It passes
 * false as the last flag, where DayCodesFragment passes true.
 */
package com.cyvalin.mentalcalendar.ui.dayCodes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.cyvalin.mentalCalendar.R;

import app.quiz.ui.ChallengeMenu;
import app.quiz.dayofweek.DayOfWeekCodeQuiz;

public class DayCodesDetailFragment extends Fragment {

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
	}

	@Override
	public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
		View inflate = layoutInflater.inflate(R.layout.day_codes_detail_fragment, viewGroup, false);
		ChallengeMenu.showMenu("Day Codes", inflate, (LinearLayout) inflate.findViewById(R.id.day_codes_detail_linear_buttons), requireActivity().getSupportFragmentManager(), new DayOfWeekCodeQuiz(), false);
		return inflate;
	}

}
