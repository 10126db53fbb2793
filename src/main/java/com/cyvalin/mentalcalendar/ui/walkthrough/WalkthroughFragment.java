/*
 * Builds the walkthrough screen. After inflating its layout, it places centered intro text from
 * AppSettings.introBody, in the regular font, into a constraint layout. It then creates a
 * QuestionView that targets walkthroughLayout, using the title and provider from SupportKt and the
 * hosting activity.
 */
package com.cyvalin.mentalcalendar.ui.walkthrough;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.cyvalin.mentalCalendar.R;

import app.main.AppSettings;
import app.main.AppUtils;
import app.quiz.ui.QuestionView;
import app.quiz.ui.support.SupportKt;

public class WalkthroughFragment extends Fragment {

    /**
     * Public and assigned only in onCreateView, so it is null until the first view is created and
     * afterwards refers to the container from the latest inflation.
     */
    public LinearLayout walkthroughLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle args) {
        View root = inflater.inflate(R.layout.walkthrough_fragment, container, false);

        walkthroughLayout = root.findViewById(R.id.linear_walkthrough);

        ConstraintLayout contraintLayout = root.findViewById(R.id.linear_walkthrough_constraint);
        // The intro text goes into the constraint layout, separate from walkthroughLayout, which
        // QuestionView fills from SupportKt's url or fallback source.
        AppUtils.addCenteredText(contraintLayout, AppSettings.introBody, AppUtils.getRegularFont(requireContext()));

        new QuestionView(SupportKt.walkthroughTitle, walkthroughLayout, SupportKt.walkthroughProvider, requireActivity());

        return root;
    }

}
