/*
 * Builds a screen that shows a native ad, or a loading message when none is ready, above a
 * horizontal progress bar and a Continue button, then starts an AdCountdownTimer whose length is
 * read from adSettings under the key AdDurationMs. The timer is handed this fragment, so it can
 * reach the public progressBar, continueButton and countDownTimer fields; the button is left
 * invisible here. Tapping Continue navigates to d.c.b.e.a.screenAfterAdvert. If AdManager is not
 * flagged as loading and its loader reports no load in progress, it also resets AdManager's retry
 * fields and requests a fresh ad.
 */
package com.cyvalin.androidutils.Ads;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.RemoteException;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import app.main.AppSettings;
import app.main.AppUtils;
import app.main.FragmentSwitcher;
import app.ads.AdCountdownTimer;
import app.ads.AdManager;
import app.analytics.AnalyticsManager;
import app.ui.widgets.StackElement;
import app.ui.widgets.TextElement;
import app.ui.widgets.ThemeColors;

import com.google.android.ads.nativetemplates.TemplateView;
import com.cyvalin.mentalCalendar.R;

import d.c.d.b0.g_2;

import java.util.Objects;

public class AdvertFragment extends Fragment {

    /**
     * Filled from g_2.c() on every onCreateView and read only for the AdDurationMs value.
     */
    public g_2 adSettings;
    /**
     * Countdown length in milliseconds, also used as the progress bar maximum so progress and time
     * share one unit; it stays 0 until onCreateView reads it.
     */
    public int adDurationMs = 0;
    /**
     * Static, so this and loadingText always point to the views of whichever instance ran
     * onCreateView last.
     */
    public static TemplateView adTemplate;
    public static TextView loadingText;
    public StackElement continueButton;
    /**
     * Kept on the instance so a timer from an earlier onCreateView on the same fragment can be
     * cancelled before a new one starts.
     */
    public CountDownTimer countDownTimer;
    public ProgressBar progressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.advert_fragment, container, false);
        LinearLayout linearLayout = view.findViewById(R.id.linear_advert);

        if (AppSettings.introBody != null) {
            ConstraintLayout layout = view.findViewById(R.id.advert_constraint);
            AppUtils.addIntroBody(layout);
        }

        adTemplate = view.findViewById(R.id.native_ad_template);
        loadingText = view.findViewById(R.id.advert_text_loading);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = AppUtils.dipToPx(25, view);
        layoutParams.rightMargin = AppUtils.dipToPx(25, view);
        layoutParams.topMargin = AppUtils.dipToPx(25, view);
        layoutParams.bottomMargin = AppUtils.dipToPx(25, view);

        // The horizontal style gives a determinate bar that setProgress can fill; setScaleY(2)
        // doubles its drawn height without changing its layout height.
        progressBar = new ProgressBar(linearLayout.getContext(), null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setId(View.generateViewId());
        progressBar.setScaleY(2);
        LinearLayout.LayoutParams textLayoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textLayoutParams2.setMargins(AppUtils.dipToPx(10, linearLayout), AppUtils.dipToPx(10, linearLayout), AppUtils.dipToPx(10, linearLayout), AppUtils.dipToPx(10, linearLayout));
        linearLayout.addView(progressBar, textLayoutParams2);

        continueButton = new StackElement();
        continueButton.padding.setAll(10);
        continueButton.margin.setAll(20);
        continueButton.strokeColor = 0xffe8e8e8;
        continueButton.width = ViewGroup.LayoutParams.MATCH_PARENT;
        TextElement cont = new TextElement("Continue");
        cont.textSize = 18;
        cont.margin.setAll(5);
        cont.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        cont.textColor = ThemeColors.mutedColorAlt;

        TextElement arrow = new TextElement("\uf105");
        // copyFrom takes cont's text size, margin and colour first; gravity, width and font are
        // then overridden so the glyph sits at the right edge of the row.
        arrow.copyFrom(cont);
        arrow.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        arrow.width = ViewGroup.LayoutParams.MATCH_PARENT;
        arrow.customFont = true;
        arrow.textColor = ThemeColors.mutedColorAlt;
        continueButton.children.add(cont);
        continueButton.children.add(arrow);

        View.OnClickListener continueListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation runs first, whatever the reload check below decides.
                FragmentSwitcher.navigateWithDefaultAnimation(d.c.b.e.a.screenAfterAdvert, Navigation.findNavController(v));
                Context context = v.getContext();
                // requireNonNull throws a NullPointerException at once if AdManager.adLoader was
                // never set, instead of failing inside the remote call.
                if (!AdManager.isLoading) {
                    d.c.b.d.a.d_2 adLoader = AdManager.adLoader;
                    Objects.requireNonNull(adLoader);
                    boolean adLoading;
                    try {
                        // makes the RemoteException handler legal for the compiler
                        if (false) {
                            throw (RemoteException) null;
                        }
                        // A RemoteException is logged and counted as "not loading", so a reload is
                        // still attempted after a failed check.
                        adLoading = adLoader.b.w();
                    } catch (RemoteException e) {
                        d.c.b.d.e.s.a.W2("Failed to check if ad is loading.", e);
                        adLoading = false;
                    }
                    if (!adLoading) {
                        // retryCount is cleared and retryDelay set back to 30000 before loadAd, so
                        // this user-triggered load starts from fresh retry values.
                        AdManager.retryCount = 0;
                        AdManager.retryDelay = 30000;
                        AdManager.loadAd(context);
                    }
                }
            }
        };
        // attach the listener to an already built view and keep it for later builds
        View buttonView = continueButton.view;
        if (buttonView != null) {
            buttonView.setOnClickListener(continueListener);
        }
        continueButton.clickListener = continueListener;
        continueButton.build(linearLayout);

        // When AppSettings.adUnitId is null this throws, and the screen is never returned.
        if (AppSettings.adUnitId == null) {
            throw new IllegalArgumentException("AdvertFragment.AdUnitKey has not been set. Please create an ad unit in admob and set it.");
        }

        adSettings = g_2.c();
        // For example, a stored value of 5000 gives a 5000 ms countdown and a progress maximum of
        // 5000.
        adDurationMs = (int) adSettings.d("AdDurationMs");
        progressBar.setMax(adDurationMs);

        // Without a ready ad the template is made INVISIBLE rather than GONE, so it keeps its
        // space and the layout does not shift when an ad appears.
        if (AdManager.isAdReady()) {
            adTemplate.setVisibility(View.VISIBLE);
            loadingText.setVisibility(View.GONE);
            d.c.b.a.a.a templateStyles = new d.c.b.a.a.a();
            adTemplate.setStyles(templateStyles);
            adTemplate.setNativeAd(AdManager.interstitialAd);
        } else {
            AnalyticsManager.logEvent("AdvertFragment_ViewedWithoutAd", null);
            loadingText.setVisibility(View.VISIBLE);
            adTemplate.setVisibility(View.INVISIBLE);
        }
        // Only non-null when onCreateView runs again on the same instance; cancelling stops two
        // timers from updating the same bar.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        progressBar.setProgress(0);
        // Nothing in this method shows the button again; it stays hidden until other code, such as
        // the timer holding this fragment, changes it.
        continueButton.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        // Ticks every 50 ms over adDurationMs, so a 5000 ms duration gives about 100 ticks;
        // start() returns the timer, which is stored for later cancelling.
        countDownTimer = new AdCountdownTimer(this, adDurationMs, 50L).start();
        return view;
    }
}
