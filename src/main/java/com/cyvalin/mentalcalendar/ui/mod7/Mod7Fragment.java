/*
 * Shows the Mod 7 menu screen by inflating its layout and passing the button container to
 * ChallengeMenu.addMenuItems with a fresh Mod7Quiz, the flag true and the label "Show detail".
 */
package com.cyvalin.mentalcalendar.ui.mod7;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.cyvalin.mentalCalendar.R;

import app.quiz.ui.ChallengeMenu;
import app.quiz.mod7.Mod7Quiz;

public class Mod7Fragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mod7_fragment, container, false);

        LinearLayout menuButtonsLayout = view.findViewById(R.id.linear_mod7_buttons);
        requireActivity().getSupportFragmentManager();

        // Unlike the detail screen, this uses addMenuItems, which takes no fragment manager; a new
        // quiz object is made each time the view is created.
        ChallengeMenu.addMenuItems("Mod 7", view, menuButtonsLayout, new Mod7Quiz(), true, "Show detail");

        return view;
    }

}
