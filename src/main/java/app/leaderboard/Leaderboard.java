/*
 * Keeps per-game score lists and username tables in static memory and writes a user's score to the
 * Realtime Database. scoresFor lazily creates each game's list, submitScore reads that list to
 * decide whether to write, and restoreUsername looks up usernamesByKey to recover a name.
 * LeaderboardSyncer and LeaderboardCacheLoader refill these statics, so both methods act on
 * whatever was last loaded. leaderboardSource must be set before submitScore reaches its write.
 */
package app.leaderboard;

import com.cyvalin.mentalcalendar.models.UserScore;

import d.c.b.e.a;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import app.main.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class Leaderboard {
    /**
     * These lists are the same objects LeaderboardSyncer clears and refills, so references held
     * elsewhere stay current.
     */
    public static HashMap<String, ArrayList<UserScore>> scoresByBoard = new HashMap<>();
    public static HashSet<String> takenNames = new HashSet<>();
    public static HashMap<String, String> usernamesByKey = new HashMap<>();
    public static String username;
    public static FirebaseDatabase leaderboardSource;

    /**
     * One pass finds the lowest score and this username's entry. A higher new score raises that
     * entry in place, and an equal or lower one ends the call with nothing written. Example: on a
     * board of 100 entries whose lowest is 40, a newcomer's 40 is dropped but 41 is written.
     */
    public static void submitScore(String game, int score) {
        if (username == null || a.user == null) return;
        ArrayList<UserScore> SCORES = scoresFor(game);
        int min = -1;
        boolean found = false;
        if (SCORES != null) {
            for (UserScore user : SCORES) {
                if (min == -1 || user.Score < min) min = user.Score;
                if (!found && username.equals(user.Username)) {
                    found = true;
                    if (score > user.Score)
                    	user.Score = score;
					else return;
                }
            }
        }
        // A full board only accepts scores that beat its lowest entry
        if (!found && SCORES.size() >= 100 &&
                score <= min) return;
        // The remote entry is stored under the id from a.user.getUid(), so each id has one entry per
        // game.
        String id = a.user.getUid();
        String subUrl = "leaderboard/" + game + "/" + id;
        DatabaseReference child = leaderboardSource.getReference(subUrl);
        UserScore userScore = new UserScore();
        userScore.Score = score;
        userScore.Username = username;
		// Existing entries were already raised in the loop, so only a new name is appended.
		if (!found) SCORES.add(userScore);
        child.setValue(userScore);
    }

    public static void restoreUsername() {
        FirebaseUser user = a.user;
        if (user == null) return;
        String id = user.getUid();
        // An unknown id leaves both username and the stored preference untouched.
        if (usernamesByKey.containsKey(id))
            AppUtils.setPrefString("Leaderboard",
                            "Username", username = usernamesByKey.get(id)
                    );
    }

    /**
     * Rejects null and empty names, and a non-empty name equal to the current username is always
     * accepted.
     */
    public static boolean isUsernameAvailable(String username) {
        return username != null && username.length() > 0 && (
                username.equals(Leaderboard.username) ||
                        !takenNames.contains(username)
        );
    }

    /**
     * Never returns null: an unknown game first gets an empty list stored, and later calls share
     * that one list.
     */
    public static ArrayList<UserScore> scoresFor(String game) {
        ArrayList<UserScore> SCORES = scoresByBoard.get(game);
        if (SCORES != null) return SCORES;
        scoresByBoard.put(game, new ArrayList<UserScore>());
        return scoresByBoard.get(game);
    }
}
