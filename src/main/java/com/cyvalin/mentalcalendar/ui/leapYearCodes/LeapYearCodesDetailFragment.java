/*
 * Shows the detail menu for the Leap Year Codes challenge: onCreateView inflates its layout, finds
 * the button container and hands both to ChallengeMenu.showMenu with the activity's fragment
 * manager and a new LeapYearCodesViewModel.
 */
package com.cyvalin.mentalcalendar.ui.leapYearCodes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.cyvalin.mentalCalendar.R;

import app.quiz.ui.ChallengeMenu;
import app.calendar.game.quiz.leapyearcodes.LeapYearCodesViewModel;

public class LeapYearCodesDetailFragment extends Fragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View result = inflater.inflate(R.layout.leap_year_codes_detail_fragment, container, false);

        LinearLayout linearLayout = (LinearLayout) result.findViewById(R.id.leap_year_detail_linear_buttons);

        // The last argument is false here, while LeapYearCodesFragment makes the same call with
        // true.
        ChallengeMenu.showMenu("Leap Year Codes", result, linearLayout, requireActivity().getSupportFragmentManager(), new LeapYearCodesViewModel(), false);

        return result;
    }
}
