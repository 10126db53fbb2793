/*
 * Builds the main Month Codes screen the same way as its detail counterpart, through
 * ChallengeMenu.showMenu rather than addMenuItems, but with its own layout and button container.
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

public class MonthCodesFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.month_codes_fragment, container, false);

        LinearLayout walkthroughButtonsLayout = root.findViewById(R.id.month_linear_buttons);
        // Apart from the layout and the container, this call differs from the detail screen's only
        // in the last flag, which is true here and false there; both pass the same title.
        ChallengeMenu.showMenu("Month Codes", root, walkthroughButtonsLayout, requireActivity().getSupportFragmentManager(), new MonthCodesQuiz(),   true);

        return root;
    }

}
