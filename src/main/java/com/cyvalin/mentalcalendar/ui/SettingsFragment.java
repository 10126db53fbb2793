/*
 * Builds the settings screen at runtime by adding views into the linear_settings layout. It adds a
 * version label, a test-device label in developer mode, a header, and menu rows made by
 * ChallengeMenu.createMenuRow. Each row's click handler navigates by screen name through
 * FragmentSwitcher, and all added views share one LayoutParams instance. The purchase rows depend
 * on AppSettings.introShown and AppSettings.debuggable, and the Home row is added last.
 */
package com.cyvalin.mentalcalendar.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.cyvalin.mentalCalendar.R;

import app.main.AppSettings;
import app.main.AppUtils;
import app.main.FragmentSwitcher;
import app.quiz.ui.ChallengeMenu;
import app.quiz.ui2.ViewFactory;
import d.c.b.e.a;

public class SettingsFragment extends Fragment {

    /**
     * Null unless onCreateView added the Buy row, which happens only when introShown and
     * debuggable are both false.
     */
    public LinearLayout buyProLayout;
    /**
     * Null unless onCreateView added the Unlock row, which needs introShown to be false.
     */
    public LinearLayout unlockProLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.settings_fragment, container, false);

        LinearLayout settingsLayout = rootView.findViewById(R.id.linear_settings);

        // This one instance is passed to every addView call below, so changing it changes the
        // margins of every label and row: 20dp left and right and 7dp top and bottom, converted by
        // AppUtils.dipToPixels.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = AppUtils.dipToPixels(20, rootView);
        layoutParams.rightMargin = AppUtils.dipToPixels(20, rootView);
        layoutParams.topMargin = AppUtils.dipToPixels(7, rootView);
        layoutParams.bottomMargin = AppUtils.dipToPixels(7, rootView);

        TextView textView = new TextView(requireContext());
        textView.setId(View.generateViewId());
        textView.setText("Version 1.94");
        textView.setTextSize(18);
        textView.setGravity(Gravity.CENTER);
        // Index 0 puts the version label first in the layout.
        settingsLayout.addView(textView, 0, layoutParams);
        if (AppSettings.developerMode) {
            textView = new TextView(requireContext());
            textView.setId(View.generateViewId());
            textView.setText("Test Device");
            textView.setTextSize(18);
            textView.setGravity(Gravity.CENTER);
            // Also inserted at index 0, so in developer mode this label ends up above the version
            // label.
            settingsLayout.addView(textView, 0, layoutParams);
        }

        ConstraintLayout rootLayout = rootView.findViewById(R.id.settings_constraint);

        ViewFactory.addHeader(settingsLayout, rootLayout);

        // Created here but added only at the end of this method, so Home comes after the
        // leaderboard row and any purchase rows.
        LinearLayout linearLayout = ChallengeMenu.createMenuRow
                (rootView, "\uf015", "Home", "\uf104");

        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentSwitcher.navigateWithDefaultAnimation("Home", Navigation.findNavController(view));
            }
        });

        LinearLayout leaderboardLayout = ChallengeMenu.createMenuRow(rootView, "\uF559", "Leaderboard Settings", "\uf105");

        settingsLayout.addView(leaderboardLayout, layoutParams);
        leaderboardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentSwitcher.navigateWithDefaultAnimation("Username", Navigation.findNavController(view));
            }
        });

        // Purchase rows appear only while introShown is false. The Buy row also needs debuggable to
        // be false.
        if (!AppSettings.introShown) {
            if (!AppSettings.debuggable) {
                buyProLayout = ChallengeMenu.createMenuRow(rootView, "\uF005", "Buy Pro Version", "\uf105");
                settingsLayout.addView(buyProLayout, layoutParams);
                buyProLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Set before navigating, so a.screenAfterBuy already holds "Home" when the
                        // Buy Paid Version screen opens.
                        a.screenAfterBuy = "Home";
                        FragmentSwitcher.navigateWithDefaultAnimation("Buy Paid Version", Navigation.findNavController(view));
                    }
                });
            }

            unlockProLayout = ChallengeMenu.createMenuRow(rootView, "\uf3c1", "Unlock Pro Version", "\uf105");
            settingsLayout.addView(unlockProLayout, layoutParams);
            unlockProLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FragmentSwitcher.navigateWithDefaultAnimation("Unlock Paid Version", Navigation.findNavController(view));
                }
            });
        }

        // Added last, below whichever purchase rows were added above.
        settingsLayout.addView(linearLayout, layoutParams);

        return rootView;
    }
}
