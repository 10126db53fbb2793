/*
 * Shows the first-run intro screen: optional intro text, title and body, a privacy checkbox, a
 * Start button and a link to the privacy policy. Start navigates to AppSettings.homeTitle only
 * when the checkbox is ticked, and it records an "Intro"/"Viewed" preference. On later visits that
 * flag makes onCreateView hide the content, initialise and enable analytics, call
 * d.c.b.e.a.initAuth and navigate straight to Home without waiting for a click. The view is still
 * built in full before that check runs.
 */
package com.cyvalin.androidutils.CommonFragments;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.cyvalin.mentalCalendar.R;

import app.main.AppSettings;
import app.main.AppUtils;
import app.main.FragmentSwitcher;
import app.analytics.AnalyticsManager;
import app.ui.widgets.StackElement;
import app.ui.widgets.TextElement;
import app.ui.widgets.ThemeColors;

public class IntroFragment extends Fragment
{
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.intro_fragment, container, false);

        final LinearLayout linearLayout = view.findViewById(R.id.linear_intro);

        //Add title views
        if (AppSettings.introText != null) {
            TextElement textElement = new TextElement(AppSettings.introText);
            textElement.textSize = 16;
            textElement.margin.setAll(20);
            textElement.gravity = Gravity.LEFT;
            textElement.index = 0;
            textElement.build(linearLayout);
        }

        if (AppSettings.appName != null) {
            AppUtils.addTitleView(linearLayout, AppSettings.appName);
        }

        if (AppSettings.introBody != null) {
            ConstraintLayout constraintLayout = view.findViewById(
                    R.id.linear_intro_constraint);
            AppUtils.addIntroBody(constraintLayout);
        }

        StackElement startButton = new StackElement();
        startButton.padding.setAll(10);
        startButton.margin.setAll(20);
        // 0xFFE8E8E8 is an opaque light grey in ARGB, used as the button outline colour.
        startButton.strokeColor = 0xFFE8E8E8;
        startButton.width = LinearLayout.LayoutParams.MATCH_PARENT;

        TextElement start = new TextElement("Start");
        start.textSize = 18;
        start.margin.setAll(5);
        start.gravity = Gravity.CENTER;
        start.textColor = ThemeColors.mutedColorAlt;

        // startIcon copies the label's settings and then switches to the icon font; finishIcon
        // copies startIcon in turn and overrides only gravity and width.
        TextElement startIcon = new TextElement("\uf144");
        startIcon.copyFrom(start);
        startIcon.customFont = true;

        TextElement finishIcon = new TextElement("\uf105");
        finishIcon.copyFrom(startIcon);
        // Full width with right and vertical-centre gravity pushes the arrow to the far right of
        // the button, after the icon and label added before it.
        finishIcon.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
        finishIcon.width = LinearLayout.LayoutParams.MATCH_PARENT;

        startButton.children.add(startIcon);
        startButton.children.add(start);
        startButton.children.add(finishIcon);

        final CheckBox privacyChk = view.findViewById(R.id.privacyChk);
        final TextView privacyNotAccepted = view.findViewById(
                R.id.intro_privacy_not_accepted);

        // Hides the warning as soon as the box is ticked and shows it again when the box is
        // unticked, so the warning tracks the box state.
        privacyChk.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {
                if (privacyChk.isChecked())
                    privacyNotAccepted.setVisibility(View.GONE);
                else
                    privacyNotAccepted.setVisibility(View.VISIBLE);
            }

        });

        View.OnClickListener listener = new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {
                // If the box is unticked, the warning is shown and the screen stays. If it is
                // ticked, the listener navigates home and then stores the Viewed flag, so later
                // launches skip this screen.
                if (!privacyChk.isChecked())
                    privacyNotAccepted.setVisibility(View.VISIBLE);
                else {
                    FragmentSwitcher.navigate(
                            AppSettings.homeTitle, Navigation.findNavController(view), false);
                    AppUtils.setPrefBoolean("Intro", "Viewed", true);
                }
            }

        };

        if (startButton.view != null) {
            startButton.view.setOnClickListener(listener);
        }
        startButton.clickListener = listener;
        startButton.build(linearLayout);

        // With a default of false, a first launch, or a cleared preference, shows the intro
        // normally.
        final boolean viewed = AppUtils.getPrefBoolean("Intro", "Viewed", false);

        // Skip the intro once it has been viewed
        if (viewed) {
            // INVISIBLE rather than GONE keeps the layout's space but hides the content while
            // navigation moves away.
            linearLayout.setVisibility(View.INVISIBLE);

            // Pass the app context to analytics for initialization
            AnalyticsManager.initAnalytics(requireContext().getApplicationContext());
            // In this file, analytics is started only on this repeat-launch path; the Start button
            // does not call it.
            AnalyticsManager.enableAnalytics();

            d.c.b.e.a.initAuth(requireActivity());

            // Go directly to the home screen
            FragmentSwitcher.performNavigation(
                    "Home", NavHostFragment.findNavController(this), false, false, false);
        }

        //Privacy link
        TextView privacyLink = view.findViewById(R.id.intro_privacy_link);
        // ORs the underline flag into the existing paint flags, so any flags already set are kept.
        privacyLink.setPaintFlags(privacyLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        privacyLink.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                FragmentSwitcher.navigateWithDefaultAnimation(
                        "Privacy Policy",
                        Navigation.findNavController(v)
                );
            }

        });

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
