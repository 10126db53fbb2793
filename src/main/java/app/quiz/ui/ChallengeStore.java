package app.quiz.ui;

import android.content.Context;

import d.b.f0.m;

import app.analytics.AnalyticsManager;

/**
 * High scores, pass status and XP, stored as SharedPreferences
 */
public class ChallengeStore {

    /**
     * Must be set before any method here is called, since each one uses it.
     */
    public static Context appContext;

    /**
     * Mark this level as passed, logging the achievement the first time
     * @param level The level to mark as passed
     */
    public static void markPassed(String level){
        // Events are logged and the flag written only the first time, so repeated calls do
        // nothing.
        if(!isPassed(level)){
            AnalyticsManager.logEvent("Passed", level);
            AnalyticsManager.logEvent("Passed", "Any_Challenge");
            m.b(appContext).a.d("fb_mobile_achievement_unlocked", null);
            // commit() writes synchronously, so isPassed sees the change immediately.
            appContext.getSharedPreferences("com.cyvalin.mentalCalendar.LevelPassed", Context.MODE_PRIVATE)
                    .edit()
                    .putBoolean(level, true)
                    .commit();
        }
    }

    /**
     * Get the high score recorded on the device for quiz challenge level `name`
     * @param name The quiz challenge level to search
     * @return the recorded high score, or -1 if none was recorded
     */
    public static int getHighScore(String name){
        return appContext.getSharedPreferences("com.cyvalin.mentalCalendar.HighScores", Context.MODE_PRIVATE)
                .getInt(name, -1);
    }

    /**
     * Keys are level names without the " Challenge" suffix. Returns false when the level has never
     * been passed.
     */
    public static boolean isPassed(String name) {
        return appContext.getSharedPreferences("com.cyvalin.mentalCalendar.LevelPassed", Context.MODE_PRIVATE)
                .getBoolean(name, false);
    }

    /**
     * Get the user's current XP from its storage
     * @return XP number from 0 upwards
     */
    public static int getXp(){
        // Returns 0 before any XP has been stored.
        return appContext.getSharedPreferences("com.cyvalin.mentalCalendar.XP", Context.MODE_PRIVATE)
                .getInt("XP", 0);
    }
}
