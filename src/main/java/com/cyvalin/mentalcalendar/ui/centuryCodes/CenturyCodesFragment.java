/*
 * Builds the main Century Codes screen the same way as the detail screen: inflate the layout, find
 * the button column, and let ChallengeMenu.showMenu populate it with a new CenturyQuestion,
 * passing true as the final flag.
 */
package com.cyvalin.mentalcalendar.ui.centuryCodes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import app.quiz.ui.ChallengeMenu;
import app.quiz.ui.century.CenturyQuestion;

import com.cyvalin.mentalCalendar.R;

public class CenturyCodesFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.century_codes_fragment, container, false);
        LinearLayout centuryCodesButtons = (LinearLayout)view.findViewById(R.id.linear_century_codes_buttons);
        // A new CenturyQuestion is created on every onCreateView, so each rebuilt view gives
        // showMenu its own instance.
        ChallengeMenu.showMenu("Century Codes", view, centuryCodesButtons, requireActivity().getSupportFragmentManager(), new CenturyQuestion(),  true);
        return view;
    }

}
