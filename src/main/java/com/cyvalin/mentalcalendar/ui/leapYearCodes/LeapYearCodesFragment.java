package com.cyvalin.mentalcalendar.ui.leapYearCodes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.cyvalin.mentalCalendar.R;

import app.quiz.ui.ChallengeMenu;
import app.calendar.game.quiz.leapyearcodes.LeapYearCodesViewModel;

public class LeapYearCodesFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // look up the view model in the store, creating it through the factory when missing
        ViewModelStore store = getViewModelStore();
        ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
        String canonicalName = LeapYearCodesViewModel.class.getCanonicalName();
        // Local and anonymous classes have no canonical name, so no key could be formed.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // Same key format as the default ViewModelProvider key, so any lookup of this class
        // through the default key shares the instance.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        ViewModel model = store.map.get(key);
        // An existing instance of the right type is reused, and an OnRequeryFactory gets it
        // passed to onRequery.
        if (LeapYearCodesViewModel.class.isInstance(model)) {
            if (factory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) factory).onRequery(model);
            }
        } else {
            // A KeyedFactory also receives the key. Other factories only get the class.
            model = factory instanceof ViewModelProvider.KeyedFactory
                    ? ((ViewModelProvider.KeyedFactory) factory).create(key, LeapYearCodesViewModel.class)
                    : factory.create(LeapYearCodesViewModel.class);
            ViewModel previous = store.map.put(key, model);
            // An entry of another type under this key is replaced, and onCleared() is called on it.
            if (previous != null) {
                previous.onCleared();
            }
        }
        LeapYearCodesViewModel leapYearCodesViewModel = (LeapYearCodesViewModel) model;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View result = inflater.inflate(R.layout.leap_year_codes_fragment, container, false);

        LinearLayout linearLayout = (LinearLayout) result.findViewById(R.id.leap_year_linear_buttons);

        ChallengeMenu.showMenu("Leap Year Codes", result, linearLayout, requireActivity().getSupportFragmentManager(), new LeapYearCodesViewModel(), true);

        return result;
    }
}
