/*
 * Drives a fragment's progress bar from a countdown timer and, once the countdown ends, shows the
 * fragment's continue button and hides the bar.
 */
package app.ads;

import android.os.CountDownTimer;
import android.view.View;

import com.cyvalin.androidutils.Ads.AdvertFragment;

    public class AdCountdownTimer extends CountDownTimer {
        public final AdvertFragment fragment;

        @Override
        public void onTick(long millisUntilFinished) {
            // Progress is elapsed rather than remaining time: with adDurationMs 5000 and 3200 ms
            // left, the bar is set to 1800.
            long tickTime = fragment.adDurationMs - millisUntilFinished;
            fragment.progressBar.setProgress((int) tickTime);
        }

        @Override
        public void onFinish() {
            fragment.continueButton.setVisibility(View.VISIBLE);
            fragment.progressBar.setVisibility(View.GONE);
        }

        public AdCountdownTimer(AdvertFragment fragment, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            this.fragment = fragment;
        }
    }
