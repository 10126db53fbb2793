package app.quiz.ui;

/**
 * Static catalog of challenge levels: per-challenge name, a per-level count,
 * the XP a player must reach to pass each level, and the
 * XP-per-correct-answer multiplier used to award points when a challenge ends.
 *
 * The arrays are indexed by level; the first entry is Day Codes.
 */
public class ChallengeTable {

	/** Display name for each level (used as SharedPreferences key). */
	public static String[] challengeNames = {"Day Codes", "Multiples of 7", "Mod 7",
		"Month Codes", "Year 2000", "Leap Year Codes", "General Year Codes",
		"Year 2000 to 2028", "Leap Years to 2099", "General Years to 2099", "Year 2000 to 2099",
		"Century Codes", "Year 1600 to 2400"};
	/**
	 * One entry per level, in the same order and with the same length as challengeNames.
	 */
	public static int[] challengeCounts = { 60, 30, 30, 30, 20, 30, 30, 20, 30, 30, 20, 30, 20};
	/** Total XP needed to pass this level; the next level is then worked on. */
	public static int[] xpThresholds = { 50, 100, 200, 300, 500, 1000, 1500, 2000, 3000, 4000, 5000, 7500};
	/** XP awarded per correct answer when finishing this level. */
	public static int[] scoreMultipliers = {  1,    2,   3,   4,   5,    6,     7,    8,    9,   10,   11,   12,   13};

	/**
	 * Reverse lookup: position in [challengeNames] for a given level title, or
	 * 0 if no exact match.
	 *
	 * @param challengeName level title, with or without the " Challenge"
	 *                      suffix ("Day Codes" and "Day Codes Challenge" both work)
	 */
	public static int indexOfChallenge(String challengeName){
		// Removes every occurrence of " Challenge", not only a trailing one, before the exact,
		// case-sensitive comparison.
		challengeName = challengeName.replace(" Challenge", "");
		for(int i = 0; i < challengeNames.length; i++){
			if(challengeName.equals(challengeNames[i]))
				return i;
		}
		// Unknown titles fall back to Day Codes, so a multiplier lookup for them yields 1.
		return 0;
	}
}
