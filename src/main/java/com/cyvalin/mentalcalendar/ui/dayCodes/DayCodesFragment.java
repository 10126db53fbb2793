/*
 * Inflates the day-codes layout and hands ChallengeMenu.showMenu the title "Day Codes", the
 * layout, its button row, the activity's fragment manager and a new DayOfWeekCodeQuiz. It passes
 * true as the last flag, where DayCodesDetailFragment passes false.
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

public class DayCodesFragment extends Fragment {

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
	}

	@Override
	public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
		View inflate = layoutInflater.inflate(R.layout.day_codes_fragment, viewGroup, false);
		ChallengeMenu.showMenu("Day Codes", inflate, (LinearLayout) inflate.findViewById(R.id.day_codes_linear_buttons), requireActivity().getSupportFragmentManager(), new DayOfWeekCodeQuiz(), true);
		return inflate;
	}

}
