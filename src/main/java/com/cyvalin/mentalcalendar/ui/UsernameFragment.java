/*
 * Builds a leaderboard opt-in screen in code, adding a checkbox, a Google sign-in button, a
 * username field, status messages and a Continue row to linear_username. updateVisibility decides
 * which parts show from four inputs: the checkbox, whether the sign-in button exists, whether
 * Leaderboard.takenNames has entries, and whether a.user is set. The checkbox and sign-in handlers
 * call updateVisibility again after these change. Signing in stores a callback in
 * a.onSignInComplete that restores Leaderboard.username into the field and refreshes the screen.
 * When the button exists and names are loaded, Continue either writes the trimmed username and
 * each positive high score or removes the user's entries. Continue then navigates to Home.
 */
package com.cyvalin.mentalcalendar.ui;

import android.accounts.Account;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.cyvalin.mentalCalendar.R;

import d.c.b.d.b.a.e.c.n;
import d.c.b.e.a;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.main.AppSettings;
import app.main.AppUtils;
import app.main.DeviceUtils;
import app.main.FragmentSwitcher;
import app.analytics.AnalyticsManager;
import app.leaderboard.Leaderboard;
import app.quiz.ui.ChallengeStore;
import app.quiz.ui.ChallengeTable;
import app.ui.widgets.BorderedLinearLayout;
import app.ui.widgets.ChartElement;
import app.ui.widgets.StackElement;
import app.ui.widgets.TextElement;
import app.ui.widgets.ThemeColors;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;

public class UsernameFragment extends Fragment {
    /**
     * The Continue row; updateVisibility hides it only in the checked, signed-out state, where the
     * sign-in button takes its place.
     */
    public StackElement continueSection;
    public CheckBox optInCheckBox;
    public TextElement usernameTakenMessage;
    public TextElement googleErrorMessage;
    public TextElement usernameLengthMessage;
    public TextElement publicNoticeMessage;
    /**
     * Used as the sign-in button. It stays null when debuggable is true or when the ChartElement
     * constructor throws, and updateVisibility and the Continue listener both treat null as
     * sign-in being unavailable.
     */
    public ChartElement googleSignInButton;
    public TextElement signInHintMessage;
    public TextElement offlineMessage;
    /**
     * updateVisibility returns early while this is still null.
     */
    public EditText usernameInput;
    public BorderedLinearLayout usernameSection;
    /**
     * A new dialog is created on each sign-in click; the sign-in callback dismisses it only if it
     * is still showing.
     */
    public ProgressDialog signInProgressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.username_fragment,
                container, false);

        LinearLayout scoreEntriesLayout = rootView.findViewById(R.id.linear_username);

        Activity activity = requireActivity();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity
                .INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        // Closes any soft keyboard still open when this screen is created, using the window token
        // of the focused view or of the new empty View.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        scoreEntriesLayout.setVisibility(View.VISIBLE);

        TextElement element = new TextElement("Leaderboard");
        element.margin.setAll(10);
        element.gravity = Gravity.CENTER;
        element.textSize = 30;
        // -1 is the value of LayoutParams.MATCH_PARENT.
        element.width = -1;
        element.build(scoreEntriesLayout);

        TextElement infoText = new TextElement("Compete for the best score against others from around the world and add your name to the leaderboard!");
        infoText.margin.setAll(10);
        infoText.gravity = Gravity.CENTER;
        infoText.width = -1;
        infoText.textSize = 18;
        // infoText's settings also serve as the template that the later plain messages copy
        // through copyFrom.
        infoText.build(scoreEntriesLayout);

        BorderedLinearLayout borderedLinearLayout = new BorderedLinearLayout();
        borderedLinearLayout.margin.setAll(10);
        borderedLinearLayout.build(scoreEntriesLayout);

        // Its checked state is set near the end of onCreateView from Leaderboard.username.
        optInCheckBox = new CheckBox(requireContext());
        borderedLinearLayout.container.addView(optInCheckBox);

        TextElement checkBoxText = new TextElement("I want to add my scores for each level to the leaderboard");
        checkBoxText.textSize = 18;
        checkBoxText.build(borderedLinearLayout.container);

        // When debuggable is true, googleSignInButton stays null. Opting in then shows
        // googleErrorMessage, and Continue skips all leaderboard writes.
        if (!AppSettings.debuggable) {
            // Any exception while setting up the button is caught below, so the rest of the screen
            // still builds.
            try {
                googleSignInButton = new ChartElement();
                View.OnClickListener signInListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Each click creates a new dialog and overwrites the field; the callback
                        // below closes it.
                        signInProgressDialog = new ProgressDialog(requireContext());
                        signInProgressDialog.setTitle("Google sign in");
                        signInProgressDialog.setMessage("Signing in...");
                        signInProgressDialog.show();
                        ComponentActivity signInActivity = requireActivity();
                        // This is the common completion step for all three sign-in paths below. It
                        // dismisses the dialog, calls Leaderboard.restoreUsername, and copies any
                        // restored Leaderboard.username into the field. It then refreshes
                        // visibility so the username section can replace the sign-in button once
                        // a.user is set.
                        Runnable onSignedIn = new Runnable() {
                            @Override
                            public void run() {
                                if (signInProgressDialog != null && signInProgressDialog.isShowing()) {
                                    signInProgressDialog.dismiss();
                                }
                                Leaderboard.restoreUsername();
                                if (usernameInput != null && Leaderboard.username != null) {
                                    usernameInput.setText(Leaderboard.username);
                                }
                                updateVisibility();
                            }
                        };
                        // Stored before any branch below runs.
                        a.onSignInComplete = onSignedIn;
                        // When a.user is already set, no sign-in UI is opened and the callback runs
                        // at once.
                        if (a.user != null) {
                            onSignedIn.run();
                        } else {
                            // Reuse the last signed in Google account if there is one
                            n storage = n.b(signInActivity);
                            GoogleSignInAccount lastAccount;
                            // storage.c is read while holding storage's lock, and the result, null
                            // or not, then overwrites a.googleAccount.
                            synchronized (storage) {
                                lastAccount = storage.c;
                            }
                            a.googleAccount = lastAccount;
                            // A remembered account goes to a.signIn instead of opening the sign-in
                            // screen.
                            if (lastAccount != null) {
                                a.signIn(lastAccount, signInActivity);
                            } else {
                                // Build the sign in options from the defaults, requesting an id token
                                GoogleSignInOptions defaultOptions = GoogleSignInOptions.k;
                                new HashSet<>();
                                new HashMap<>();
                                Objects.requireNonNull(defaultOptions, "null reference");
                                // A copy of the default scopes, so the additions and removal below
                                // leave defaultOptions.n unchanged.
                                HashSet<Scope> scopes = new HashSet<>(defaultOptions.n);
                                boolean codeRequested = defaultOptions.q;
                                boolean forceRefresh = defaultOptions.r;
                                String serverClientId = defaultOptions.s;
                                Account account = defaultOptions.o;
                                String hostedDomain = defaultOptions.t;
                                Map<Integer, d.c.b.d.b.a.e.c.a> extensions = GoogleSignInOptions.V0(defaultOptions.u);
                                String sessionId = defaultOptions.v;
                                scopes.add(GoogleSignInOptions.g);
                                d.c.b.d.c.a.e("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com");
                                d.c.b.d.c.a.b(serverClientId == null
                                                || serverClientId.equals("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com"),
                                        "two different server client ids provided");
                                // The i scope is dropped only when j is present as well; without
                                // j, i stays if the defaults contained it.
                                if (scopes.contains(GoogleSignInOptions.j)) {
                                    Scope gamesLiteScope = GoogleSignInOptions.i;
                                    if (scopes.contains(gamesLiteScope)) {
                                        scopes.remove(gamesLiteScope);
                                    }
                                }
                                if (account == null || !scopes.isEmpty()) {
                                    scopes.add(GoogleSignInOptions.h);
                                }
                                // The scope set is passed as a new ArrayList, and the server
                                // client id given here is the same string checked just above; the
                                // other copied default fields pass through unchanged.
                                GoogleSignInOptions options = new GoogleSignInOptions(3, new ArrayList<>(scopes), account, true,
                                        codeRequested, forceRefresh,
                                        "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com", hostedDomain,
                                        extensions, sessionId);
                                d.c.b.d.b.a.e.a signInClient = new d.c.b.d.b.a.e.a(signInActivity, options);
                                Context clientContext = signInClient.a_4;
                                Intent signInIntent;
                                // The branch comes from looking up signInClient.e() - 1 in a
                                // table. Case 1 and the default branch build the same intent as
                                // case 2 and then set an APPAUTH_SIGN_IN or NO_IMPL action on it.
                                switch (d.c.b.d.b.a.e.h_2.a_4[signInClient.e() - 1]) {
                                    case 1: {
                                        GoogleSignInOptions clientOptions = signInClient.c;
                                        d.c.b.d.b.a.e.c.h_2.a.a("getFallbackSignInIntent()");
                                        signInIntent = d.c.b.d.b.a.e.c.h_2.a(clientContext, clientOptions);
                                        signInIntent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                                        break;
                                    }
                                    case 2:
                                        signInIntent = d.c.b.d.b.a.e.c.h_2.a(clientContext, signInClient.c);
                                        break;
                                    default: {
                                        GoogleSignInOptions clientOptions = signInClient.c;
                                        d.c.b.d.b.a.e.c.h_2.a.a("getNoImplementationSignInIntent()");
                                        signInIntent = d.c.b.d.b.a.e.c.h_2.a(clientContext, clientOptions);
                                        signInIntent.setAction("com.google.android.gms.auth.NO_IMPL");
                                        break;
                                    }
                                }
                                // Started from the activity, so the result goes to the hosting
                                // activity's onActivityResult with request code 9001, not to this
                                // fragment.
                                signInActivity.startActivityForResult(signInIntent, 9001);
                            }
                        }
                    }
                };
                // The listener is set on an existing view and also stored in clickListener, so
                // it applies whether or not build() has run yet.
                View signInView = googleSignInButton.view;
                if (signInView != null) {
                    signInView.setOnClickListener(signInListener);
                }
                googleSignInButton.clickListener = signInListener;
                googleSignInButton.margin.setAll(20);
                googleSignInButton.padding.setAll(0);
                googleSignInButton.width = -1;
                googleSignInButton.build(scoreEntriesLayout);
            } catch (Exception err) {
                // The exception is recorded and not rethrown. googleSignInButton keeps whatever
                // was assigned before the failure, so it can be non-null even if build did not
                // finish.
                FirebaseCrashlytics.getInstance().recordException(err);
            }
        }

        googleErrorMessage = new TextElement("Google sign in seems to be not working on this device. " +
                "You can try updating the app, or your android version or contact the developers for support.");
        // Styled from infoText through copyFrom, as are the other plain messages below.
        googleErrorMessage.copyFrom(infoText);
        googleErrorMessage.build(scoreEntriesLayout);

        signInHintMessage = new TextElement("Sign in with your google account to add " +
                "your scores to the leaderboard. We won't share your email address or any other account information. " +
                "After signing in you can set a username that will be displayed on the leaderboard.");
        signInHintMessage.copyFrom(infoText);
        signInHintMessage.build(scoreEntriesLayout);

        offlineMessage = new TextElement("No internet connection, " +
                "you can't set a username at the moment. Please try again later");
        offlineMessage.copyFrom(infoText);
        // Set after copyFrom so the copied style cannot overwrite this opaque red colour.
        offlineMessage.textColor = 0xFFFF4444;
        offlineMessage.build(scoreEntriesLayout);

        usernameSection = new BorderedLinearLayout();
        usernameSection.margin.setAll(10);
        usernameSection.build(scoreEntriesLayout);

        // Built straight into the section's container with no reference kept, since nothing
        // changes it later.
        new TextElement("Username:").build(usernameSection.container);

        // Added to usernameSection's container, the section that updateVisibility shows or hides.
        usernameInput = new EditText(requireContext());
        usernameSection.container.addView(usernameInput);

        usernameTakenMessage = new TextElement("That username has already been taken, please try another");
        usernameTakenMessage.copyFrom(infoText);
        usernameTakenMessage.textColor = 0xFFFF4444;
        usernameTakenMessage.build(scoreEntriesLayout);

        // The 16-character limit in this text matches the checks in the text watcher, the Continue
        // listener and updateVisibility.
        usernameLengthMessage = new TextElement("Username can't be more than 16 characters long");
        usernameLengthMessage.copyFrom(infoText);
        usernameLengthMessage.textColor = 0xFFFF4444;
        usernameLengthMessage.build(scoreEntriesLayout);

        publicNoticeMessage = new TextElement("Please note that your username will be public. " +
                "Any offensive names will be removed.");
        publicNoticeMessage.copyFrom(infoText);
        publicNoticeMessage.build(scoreEntriesLayout);

        // Continue is a StackElement holding the label and a right-aligned icon, both coloured
        // ThemeColors.mutedColorAlt.
        continueSection = new StackElement();
        element = new TextElement("Continue");
        element.margin.setAll(5);
        element.gravity = Gravity.CENTER;
        element.setTextColor(ThemeColors.mutedColorAlt);
        TextElement iconElement = new TextElement("\uf105");
        iconElement.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        iconElement.width = -1;
        iconElement.customFont = true;
        iconElement.setTextColor(ThemeColors.mutedColorAlt);

        continueSection.children.add(element);
        continueSection.children.add(iconElement);
        continueSection.padding.setAll(10);
        continueSection.margin.setAll(20);
        continueSection.width = -1;
        continueSection.build(scoreEntriesLayout);

        usernameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any edit hides the taken message, since it referred to the text that was checked
                // earlier. The length message tracks the current length, so 17 characters show it
                // and 16 hide it.
                usernameTakenMessage.setVisibility(View.GONE);
                usernameLengthMessage.setVisibility(usernameInput.getText().toString().length() > 16 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // This is a click listener, not a checked-change listener, so the setChecked calls further
        // down do not trigger it and updateVisibility is called there directly.
        optInCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateVisibility();
            }
        });

        View.OnClickListener continueListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaderboard writes happen only when the sign-in button exists and the taken-name
                // list has loaded; in every other case Continue only navigates.
                if (googleSignInButton != null && !Leaderboard.takenNames.isEmpty()) {
                    if (!optInCheckBox.isChecked()) {
                        // Opting out removes data only if a username was saved and a.user is set.
                        // It then writes null to usernames/<uid> and to
                        // leaderboard/<challenge>/<uid> for every name in
                        // ChallengeTable.challengeNames, and clears the stored preference.
                        AnalyticsManager.logEvent("Opt_Out", "Leaderboard");
                        // Check if user already opted in
                        if (Leaderboard.username != null && a.user != null) {
                            String userId = a.user.getUid();
                            Leaderboard.leaderboardSource.getReference("usernames/" + userId).setValue(null);
                            Leaderboard.username = null;
                            AppUtils.setPrefString("Leaderboard", "Username", null);

                            for (String challengeId : ChallengeTable.challengeNames) {
                                Leaderboard.leaderboardSource.getReference("leaderboard/" + challengeId
                                        + "/" + userId).setValue(null);
                            }
                        }
                    } else {
                        // These checks run on the untrimmed text. A taken name shows
                        // usernameTakenMessage. A free name of 17 characters returns without that
                        // message, because the text watcher already shows the length warning.
                        boolean available = Leaderboard.isUsernameAvailable(usernameInput.getText().toString());
                        if (!available || usernameInput.getText().toString().length() > 16) {
                            if (!available) {
                                usernameTakenMessage.setVisibility(View.VISIBLE);
                            }
                            return;
                        }
                        // Logged only after both checks have passed.
                        AnalyticsManager.logEvent("Opt_In", "Leaderboard");
                        String newUsername = usernameInput.getText().toString();
                        if (!Leaderboard.isUsernameAvailable(newUsername)) {
                            throw new IllegalArgumentException("Username already taken");
                        }
                        if (newUsername.length() > 16) {
                            throw new IllegalArgumentException("Username can't be more than 16 characters");
                        }
                        // The trimmed name is what gets stored, so " sam " is saved and shown as
                        // "sam".
                        String trimmedUsername = newUsername.trim();
                        // a.user is set here in the normal flow: with the box checked and names
                        // loaded, updateVisibility hides Continue until a.user is non-null.
                        String userId = a.user.getUid();
                        // Written under the same usernames/<uid> key that opting out clears.
                        Leaderboard.leaderboardSource.getReference("usernames/" + userId).setValue(trimmedUsername);
                        Leaderboard.username = trimmedUsername;
                        AppUtils.setPrefString("Leaderboard", "Username", trimmedUsername);
                        // Each challenge whose stored high score is above 0 is submitted; a score
                        // of 0 or below is skipped, so untouched levels add no entries.
                        for (String challengeId : ChallengeTable.challengeNames) {
                            int highScore = ChallengeStore.getHighScore(challengeId);
                            if (highScore > 0) {
                                Leaderboard.submitScore(challengeId, highScore);
                            }
                        }
                    }
                }
                // The last argument is false only when the previous screen was "Intro".
                FragmentSwitcher.navigate("Home", Navigation.findNavController(view), !FragmentSwitcher.lastScreen.equals("Intro"));
            }
        };
        View continueView = continueSection.view;
        if (continueView != null) {
            continueView.setOnClickListener(continueListener);
        }
        continueSection.clickListener = continueListener;

        // This first pass runs before the checkbox state is restored; the second call below
        // applies the restored state.
        updateVisibility();

        if (usernameInput != null) {
            // A saved username pre-checks the box and fills the field; otherwise the box starts
            // unchecked.
            if (Leaderboard.username != null) {
                usernameInput.setText(Leaderboard.username);
                optInCheckBox.setChecked(true);
            } else {
                optInCheckBox.setChecked(false);
            }
            updateVisibility();
        }

        if (DeviceUtils.isTestLab(requireContext())) {
            // Redirect to home page if running on TestLab
            FragmentSwitcher.navigateWithDefaultAnimation("Home", NavHostFragment.findNavController(this));
        }

        return rootView;
    }

    /**
     * Visibility states. Unchecked: only Continue. Checked with no sign-in button: error message
     * and Continue. Checked with no taken names loaded: offline message and Continue. Checked,
     * names loaded and a.user set: username field, public notice and Continue. Checked, names loaded,
     * not signed in: sign-in button and hint, with Continue hidden.
     */
    public void updateVisibility() {
        // Returns early until onCreateView has assigned usernameInput.
        if (usernameInput == null) {
            return;
        }
        if (!optInCheckBox.isChecked()) {
            usernameTakenMessage.setVisibility(View.GONE);
            offlineMessage.setVisibility(View.GONE);
            usernameSection.setVisibility(View.GONE);
            publicNoticeMessage.setVisibility(View.GONE);
            if (googleSignInButton != null) {
                googleSignInButton.setVisibility(View.GONE);
            }
            signInHintMessage.setVisibility(View.GONE);
            continueSection.setVisibility(View.VISIBLE);
            googleErrorMessage.setVisibility(View.GONE);
        } else {
            // In this branch usernameTakenMessage keeps whatever visibility it already had.
            if (googleSignInButton == null) {
                googleErrorMessage.setVisibility(View.VISIBLE);
                signInHintMessage.setVisibility(View.GONE);
                continueSection.setVisibility(View.VISIBLE);
                usernameSection.setVisibility(View.GONE);
                publicNoticeMessage.setVisibility(View.GONE);
                offlineMessage.setVisibility(View.GONE);
            } else {
                googleErrorMessage.setVisibility(View.GONE);
                // An empty takenNames list is handled as having no connection. The offline message
                // shows, and Continue stays available but performs no leaderboard write.
                if (Leaderboard.takenNames.isEmpty()) {
                    usernameTakenMessage.setVisibility(View.GONE);
                    offlineMessage.setVisibility(View.VISIBLE);
                    if (googleSignInButton != null) {
                        googleSignInButton.setVisibility(View.GONE);
                    }
                    signInHintMessage.setVisibility(View.GONE);
                    usernameSection.setVisibility(View.GONE);
                    publicNoticeMessage.setVisibility(View.GONE);
                    continueSection.setVisibility(View.VISIBLE);
                } else {
                    // With a.user set, the sign-in button gives way to the username field and the
                    // public notice.
                    if (a.user != null) {
                        if (googleSignInButton != null) {
                            googleSignInButton.setVisibility(View.GONE);
                        }
                        signInHintMessage.setVisibility(View.GONE);
                        usernameSection.setVisibility(View.VISIBLE);
                        publicNoticeMessage.setVisibility(View.VISIBLE);
                        continueSection.setVisibility(View.VISIBLE);
                    } else {
                        // Without a.user, Continue is hidden, so while the box is checked the only
                        // ways forward are signing in or unchecking it.
                        if (googleSignInButton != null) {
                            googleSignInButton.setVisibility(View.VISIBLE);
                        }
                        signInHintMessage.setVisibility(View.VISIBLE);
                        continueSection.setVisibility(View.GONE);
                        usernameSection.setVisibility(View.GONE);
                        publicNoticeMessage.setVisibility(View.GONE);
                    }
                    offlineMessage.setVisibility(View.GONE);
                }
            }
        }
        // Runs after every branch, so a name over 16 characters keeps the warning visible even
        // when the box is unchecked and the field is hidden.
        usernameLengthMessage.setVisibility(usernameInput.getText().toString().length() > 16 ? View.VISIBLE : View.GONE);
    }
}
