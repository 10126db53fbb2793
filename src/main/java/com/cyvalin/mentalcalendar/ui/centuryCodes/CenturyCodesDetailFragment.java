/*
 * Builds the Century Codes detail screen: it inflates the detail layout, finds its button column
 * and hands both, with the activity's fragment manager and a new CenturyQuestion, to
 * ChallengeMenu.showMenu to fill.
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

public class CenturyCodesDetailFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.century_codes_detail_fragment, container, false);
        LinearLayout centuryCodesButtons = (LinearLayout) view.findViewById(R.id.century_codes_detail_linear_buttons);
        // The final argument is false here and true in CenturyCodesFragment; that flag and the
        // layout are the only differences between the two screens.
        ChallengeMenu.showMenu("Century Codes", view, centuryCodesButtons, requireActivity().getSupportFragmentManager(), new CenturyQuestion(), false);
        return view;
    }

}
