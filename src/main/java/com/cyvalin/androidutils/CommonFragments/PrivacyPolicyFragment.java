/*
 * Shows the privacy policy screen, built from its layout plus an optional title and intro body,
 * with a Back button at the end. The button calls FragmentSwitcher.navigateBack with the view's
 * nav controller, so it returns to the previous destination rather than to a named screen.
 */
package com.cyvalin.androidutils.CommonFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.cyvalin.mentalCalendar.R;

import app.main.AppSettings;
import app.main.AppUtils;
import app.main.FragmentSwitcher;
import app.ui.widgets.StackElement;
import app.ui.widgets.TextElement;
import app.ui.widgets.ThemeColors;

public class PrivacyPolicyFragment extends Fragment
{
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.privacy_policy_fragment, container, false);

        final LinearLayout linearLayout = view.findViewById(R.id.linear_privacy);

        if (AppSettings.appName != null) {
            AppUtils.addTitleView(linearLayout, AppSettings.appName);
        }

        if (AppSettings.introBody != null) {
            ConstraintLayout constraintLayout = view.findViewById(R.id.privacy_policy_constraint);
            AppUtils.addIntroBody(constraintLayout);
        }

        StackElement backButton = new StackElement();
        backButton.padding.setAll(10);
        backButton.margin.setAll(20);
        // Uses the same opaque light grey outline and full width as the intro Start button, so the
        // buttons on the two screens match.
        backButton.strokeColor = 0xFFE8E8E8;
        backButton.width = LinearLayout.LayoutParams.MATCH_PARENT;

        TextElement textElement = new TextElement("Back");
        textElement.textColor = ThemeColors.mutedColorAlt;
        textElement.textSize = 18;
        textElement.margin.setAll(5);

        // The icon copies the label's colour, size and margin, then switches to the icon font; it
        // is added first so it sits before the text.
        TextElement backIcon = new TextElement("\uf104");
        backIcon.copyFrom(textElement);
        backIcon.customFont = true;

        backButton.children.add(backIcon);
        backButton.children.add(textElement);

        View.OnClickListener listener = new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {
                // Goes back instead of to a named screen, unlike the Return button on the unlock
                // screen.
                FragmentSwitcher.navigateBack(Navigation.findNavController(view));
            }
        };

        // The listener is set directly if a view already exists, and is also kept in clickListener
        // so that build receives it.
        if (backButton.view != null) {
            backButton.view.setOnClickListener(listener);
        }
        backButton.clickListener =  listener;
        backButton.build(linearLayout);

        return view;
    }

    /**
     * No extra setup here; the view is built in onCreateView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
