/*
 * Shows the screen where a challenge is played. It inflates the layout, centers the intro text
 * from AppSettings in the constraint container using the regular font, and builds a ChallengeView
 * on the linear_challenge column from the challenge name and provider held in AppUtils.
 */
package com.cyvalin.mentalcalendar.ui.challenge;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.main.AppSettings;
import app.main.AppUtils;
import app.quiz.ui.ChallengeView;

import com.cyvalin.mentalCalendar.R;

public class ChallengeFragment extends Fragment {

    /**
     * Reassigned on every onCreateView to the column that the ChallengeView is built on.
     */
    public LinearLayout challengeLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.challenge_fragment, container, false);
        challengeLayout = view.findViewById(R.id.linear_challenge);

        ConstraintLayout linearChallengeConstraint = view.findViewById(R.id.linear_challenge_constraint);
        AppUtils.addCenteredText(linearChallengeConstraint, AppSettings.introBody, AppUtils.getRegularFont(requireContext()));


        // AppUtils.challengeName and AppUtils.challengeProvider are read here. That is why "Play
        // again" on the finished screen resets both before navigating back.
        new ChallengeView(AppUtils.challengeName, challengeLayout, AppUtils.challengeProvider, requireActivity());
        return view;
    }

}
