/*
 * Shows the detail menu for the "Leap Years to 2099" challenge: onCreateView inflates its layout,
 * looks up the button container and passes both to ChallengeMenu.showMenu with the activity's
 * fragment manager and a new LeapYearCodeQuiz.
 */
package com.cyvalin.mentalcalendar.ui.leapYearsto2099;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.cyvalin.mentalCalendar.R;

import app.quiz.ui.ChallengeMenu;
import app.quiz.leapyear.LeapYearCodeQuiz;

public class LeapYearsto2099DetailFragment extends Fragment {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View result = inflater.inflate(R.layout.leap_yearsto2099_detail_fragment, container, false);

        LinearLayout linearLayout = (LinearLayout) result.findViewById(R.id.leap_years_to_2099_detail_linear_buttons);

        // The final flag is false, as in LeapYearCodesDetailFragment, whereas
        // LeapYearCodesFragment passes true in that position.
        ChallengeMenu.showMenu("Leap Years to 2099", result, linearLayout, requireActivity().getSupportFragmentManager(), new LeapYearCodeQuiz(), false);

        return result;
    }
}
