package com.cyvalin.mentalcalendar.ui.leapYearCodes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import c.m.b.e_2;
import c.p.b0;
import c.p.c0;
import c.p.e0;
import c.p.f0;
import c.p.z;

import com.cyvalin.mentalCalendar.R;

import app.quiz.ui.ChallengeMenu;
import app.calendar.game.quiz.leapyearcodes.LeapYearCodesViewModel;

public class LeapYearCodesFragment extends e_2 {

    @Override
    public void H(Bundle savedInstanceState) {
        super.H(savedInstanceState);

        // look up the view model in the store, creating it through the factory when missing
        f0 store = j();
        b0 factory = o();
        String canonicalName = LeapYearCodesViewModel.class.getCanonicalName();
        // Local and anonymous classes have no canonical name, so no key could be formed.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // Same key format as the default ViewModelProvider key, so any lookup of this class
        // through the default key shares the instance.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        z model = store.a.get(key);
        // An existing instance of the right type is reused, and a factory of type e0 gets it
        // passed to b.
        if (LeapYearCodesViewModel.class.isInstance(model)) {
            if (factory instanceof e0) {
                ((e0) factory).b(model);
            }
        } else {
            // A factory of type c0 also receives the key. Other factories only get the class.
            model = factory instanceof c0 ? ((c0) factory).c(key, LeapYearCodesViewModel.class) : factory.a(LeapYearCodesViewModel.class);
            z previous = store.a.put(key, model);
            // An entry of another type under this key is replaced, and d() is called on it.
            if (previous != null) {
                previous.d();
            }
        }
        LeapYearCodesViewModel leapYearCodesViewModel = (LeapYearCodesViewModel) model;
    }

    @Override
    public View Q(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View result = inflater.inflate(R.layout.leap_year_codes_fragment, container, false);

        LinearLayout linearLayout = (LinearLayout) result.findViewById(R.id.leap_year_linear_buttons);

        ChallengeMenu.showMenu("Leap Year Codes", result, linearLayout, k().n(), new LeapYearCodesViewModel(), true);

        return result;
    }
}
