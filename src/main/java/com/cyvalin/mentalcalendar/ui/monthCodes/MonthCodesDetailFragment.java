/*
 * Inflates the detailed Month Codes screen and fills its button container through
 * ChallengeMenu.showMenu, passing the activity's fragment manager, a new MonthCodesQuiz and the
 * flag false.
 */
package com.cyvalin.mentalcalendar.ui.monthCodes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.cyvalin.mentalCalendar.R;

import app.quiz.ui.ChallengeMenu;
import app.core.quiz.ui.monthcodes.MonthCodesQuiz;

public class MonthCodesDetailFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // attachToRoot is false, so the container only supplies layout parameters; the fragment
        // framework adds the returned root itself, and attaching it here would add it twice.
        View root = inflater.inflate(R.layout.month_codes_detail_fragment, container, false);

        LinearLayout walkthroughButtonsLayout = root.findViewById(R.id.month_detail_linear_buttons);
        ChallengeMenu.showMenu("Month Codes", root, walkthroughButtonsLayout, requireActivity().getSupportFragmentManager(), new MonthCodesQuiz(),  false);

        return root;
    }

}
