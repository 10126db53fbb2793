/*
 * A CountDownTimer that drives a challenge's progress bar and ends the challenge when time runs
 * out, first counting completed full-length challenges for analytics.
 */
package app.quiz.ui;

import android.os.CountDownTimer;

import app.analytics.AnalyticsManager;
import app.main.AppUtils;

/**
 * Countdown that fills [ChallengeView]'s progress bar and finishes the
 * challenge through `ChallengeView.finishChallenge` when it expires.
 */
public class ChallengeTimer extends CountDownTimer {

    public final ChallengeView owner;

    public ChallengeTimer(ChallengeView owner, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        CountDownTimer current = ChallengeView.timer;
        // Progress counts up from 0 to the bar's 60,000 maximum; with 15,000 ms left the bar reads
        // 45,000, three quarters full.
        owner.timeBar.setProgress( (int) (60_000 - millisUntilFinished));
    }

    @Override
    public void onFinish() {
        AnalyticsManager.logEvent("Full_Challenge", "Completed");
        // Count completed full challenges and log milestones at multiples of 2, 5, 10 and 25.
        int newCount = AppUtils.getPrefInt("FullChallenges", "Completed", 1);
        if(newCount % 2 == 0)
            AnalyticsManager.logEvent("Full_Challenges", "2");
        if(newCount % 5 == 0)
            AnalyticsManager.logEvent("Full_Challenges", "5");
        if(newCount % 10 == 0)
            AnalyticsManager.logEvent("Full_Challenges", "10");
        if(newCount % 25 == 0)
            AnalyticsManager.logEvent("Full_Challenges", "25");
        AppUtils.setPrefInt("FullChallenges", "Completed", newCount + 1);

        // finishChallenge returns at once if the cancel button has already finished this view.
        ChallengeView.finishChallenge(owner, owner.activity.getApplicationContext());
    }
}
