/*
 * Compares two UserScore objects by their Score field alone, ignoring names.
 */
package app.leaderboard.model;

import com.cyvalin.mentalcalendar.models.UserScore;

import java.util.Comparator;

// Orders scores from highest to lowest
public class ScoreComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        UserScore u2 = (UserScore) o1;
        UserScore u1 = (UserScore) o2;
        // Example: o1 at 10 and o2 at 20 returns 1, so the 20 sorts first.
        if (u2.Score < u1.Score) return 1;
        else if (u1.Score == u2.Score) return 0;
        return -1;
    }
}
