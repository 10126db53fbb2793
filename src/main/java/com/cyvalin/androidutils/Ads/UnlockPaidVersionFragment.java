/*
 * Builds a screen where the user can read and copy their device Id, type an unlock code for the
 * pro version, and either submit the code or return to Home. onCreateView inflates the layout,
 * appends widgets to the linear container in display order, and wires the click listeners. The
 * unlock listener calls validateCode, which derives an expected code from the device Id and
 * AppSettings.title and compares it with the entry. A correct code sets AppSettings.introShown,
 * stores a "Purchased" preference flag and logs an analytics event before navigating Home. A wrong
 * code logs a different event and shows a toast.
 */
package com.cyvalin.androidutils.Ads;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.cyvalin.mentalCalendar.R;

import app.main.AppSettings;
import app.main.AppUtils;
import app.main.DeviceUtils;
import app.main.FragmentSwitcher;
import app.analytics.AnalyticsManager;
import app.ui.widgets.StackElement;
import app.ui.widgets.TextElement;
import app.ui.widgets.ThemeColors;

public class UnlockPaidVersionFragment extends Fragment
{
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.unlock_paid_version_fragment, container,
                                     false);

        // All widgets below are appended to this container, so their order on screen follows the
        // order of the build and addView calls in this method.
        final
        LinearLayout linearLayout = view.findViewById(R.id.linear_unlock_paidversion);

        if (AppSettings.appName != null) {
            AppUtils.addTitleView(linearLayout,
                                  AppSettings.appName + " Pro");
        }

        if (AppSettings.introBody != null) {
            ConstraintLayout constraintLayout = view.findViewById(
                    R.id.unlock_paidversion_constraint);
            AppUtils.addIntroBody(constraintLayout);
        }

        TextElement warnText = new TextElement(
                "From time to time, we may give users a free code to unlock the pro version in exchange\n" +
                        "for bug testing or suggestions for improvements. If you are interested you can contact us at contact@mail.example \nand copy in your device Id below.");
        warnText.margin.setAll(20);
        warnText.gravity = Gravity.LEFT;
        warnText.textSize = 16;
        warnText.build(linearLayout);

        TextElement label = new TextElement("Your device Id:");
        label.margin.setBounds(20, 5, 20, 5);
        label.gravity = Gravity.CENTER;
        label.textSize = 16;
        label.build(linearLayout);

        // One LayoutParams object is shared by both EditText fields, so changing these margins
        // changes the device Id field and the code field together; the margins are given in dip
        // and converted to pixels for this layout.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = AppUtils.dipToPx(20, linearLayout);
        params.rightMargin = AppUtils.dipToPx(20, linearLayout);
        params.topMargin = AppUtils.dipToPx(5, linearLayout);
        params.bottomMargin = AppUtils.dipToPx(5, linearLayout);

        // The device Id shown here is read once, when the view is created; the copy listener reads
        // it again at click time.
        final
        EditText editText = new EditText(requireContext());
        linearLayout.addView(editText, params);

        editText.setText(DeviceUtils.getDeviceId(requireContext()));
        // Selectable text with no key listener lets the user highlight and copy the Id but not
        // edit it.
        editText.setTextIsSelectable(true);
        editText.setKeyListener(null);

        // Tapping the field copies the Id to the clipboard under the label "DeviceId" and confirms
        // with a long toast.
        editText.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // Gets a handle to the clipboard service.
                ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(
                        Context.CLIPBOARD_SERVICE);

                // Creates a new text clip to put on the clipboard
                ClipData clip = ClipData.newPlainText("DeviceId",
                                                      DeviceUtils.getDeviceId(requireContext()));

                // Set the clipboard's primary clip.
                clipboard.setPrimaryClip(clip);
                Toast.makeText(requireActivity(),
                        "Device Id copied to clipboard.", Toast.LENGTH_LONG).show();
            }
        });

        TextElement codeLabel = new TextElement("Enter unlock code:");
        // Takes its styling from the device Id label via copyFrom, so both labels look alike.
        codeLabel.copyFrom(label);
        codeLabel.build(linearLayout);

        // Despite its name this is a plain text field; the unlock listener reads its content only
        // when the button is tapped.
        final
        EditText codeButton = new EditText(requireContext());
        linearLayout.addView(codeButton, params);

        // Unlock pro version
        StackElement unlockButton = new StackElement();
        unlockButton.padding.setAll(10);
        unlockButton.margin.setBounds(20, 5, 20, 5);
        unlockButton.width = ViewGroup.LayoutParams.MATCH_PARENT;

        // With customFont set, this escaped character is drawn from the icon font rather than as
        // ordinary text.
        TextElement textElement = new TextElement("\uf3c1");
        textElement.textColor = ThemeColors.mutedColorAlt;
        textElement.customFont = true;
        unlockButton.children.add(textElement);

        textElement = new TextElement("Unlock pro version");
        textElement.textColor = ThemeColors.mutedColorAlt;
        unlockButton.children.add(textElement);

        View.OnClickListener unlockListener = new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // The entry is passed as typed; validateCode trims and lower-cases both sides, so
                // surrounding spaces and letter case do not affect the match.
                boolean validated = UnlockPaidVersionFragment.this.validateCode(
                        requireContext(),
                        codeButton.getText().toString());

                if (validated) {
                    Toast.makeText(requireActivity(),
                            "Successfully activated!", Toast.LENGTH_LONG).show();
                    // Only a successful activation leaves this screen; after a wrong code the user
                    // stays here and can try again.
                    FragmentSwitcher.navigateWithDefaultAnimation(
                            "Home",
                            Navigation.findNavController(v));
                }
                else
                    Toast.makeText(requireActivity(), "Incorrect unlock code",
                            Toast.LENGTH_LONG
                    ).show();
            }

        };

        // If the element already has a view, the listener is set on it directly; storing it in
        // clickListener as well hands it to build.
        if (unlockButton.view != null) {
            unlockButton.view.setOnClickListener(unlockListener);
        }
        unlockButton.clickListener = unlockListener;
        unlockButton.build(linearLayout);

        // Return button
        StackElement returnButton = new StackElement();
        // Starts from the unlock button's settings via copyFrom, before any children are added, so
        // the two buttons are styled alike.
        returnButton.copyFrom(unlockButton);

        textElement = new TextElement("\uf104");
        textElement.textColor = ThemeColors.mutedColorAlt;
        textElement.customFont = true;
        returnButton.children.add(textElement);

        textElement = new TextElement("Return");
        textElement.textColor = ThemeColors.mutedColorAlt;
        returnButton.children.add(textElement);

        View.OnClickListener returnListener = new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // Return goes to Home by name rather than popping the back stack.
                FragmentSwitcher.navigateWithDefaultAnimation(
                        "Home",
                        Navigation.findNavController(v));
            }

        };
        if (returnButton.view != null) {
            returnButton.view.setOnClickListener(returnListener);
        }
        returnButton.clickListener = returnListener;
        returnButton.build(linearLayout);

        return view;
    }

    /**
     * Returns true only when the entered code matches the value derived for this device and app
     * title; a match also records the purchase, so a call with a correct code changes stored
     * state.
     */
    protected boolean validateCode(Context context, String code) {
        // DeviceId
        String deviceId = DeviceUtils.getDeviceId(context);

        // The expected code depends on both the device Id and AppSettings.title, so a code derived
        // for one device or title does not match on another.
        String appName = AppSettings.title + "SALT_PLACEHOLDER_1";

        String hash = deviceId + appName;

        // Scramble the strings to generate verification hash
        for (int i = 0; i < 4; i++) {
            hash = hash + "SALT_PLACEHOLDER_2";

            for (int j = 0; j < 10; j++) {
                hash = d.c.b.e.a.S(
                        hash + AppSettings.title + "SALT_PLACEHOLDER_3");
            }
        }

        // Both sides are trimmed and lower-cased, so an entry of " ABC " compares equal to "abc".
        if (d.c.b.e.a.S(hash).trim().toLowerCase().equals(code.trim().toLowerCase())) {
            // Marks the intro as shown and persists "Purchased" under the current screen's
            // preference key.
            AppSettings.introShown = true;
            AppUtils.setPrefBoolean(AppSettings.currentScreen, "Purchased", true);
            AnalyticsManager.logEvent("Correct_Code", "Activate");

            return true;
        }
        else {
            // Wrong entries are logged under a separate event name from correct ones.
            AnalyticsManager.logEvent("Incorrect_Code", "Activate");
            return false;
        }
    }

    /**
     * Adds nothing to the base Fragment behaviour; all setup happens in onCreateView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
