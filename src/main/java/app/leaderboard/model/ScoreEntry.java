package app.leaderboard.model;

/**
 * Plain holder for a finished challenge's XP: the new total, the next level and the XP it needs,
 * and whether a level was passed.
 */
public class ScoreEntry {
	public int xpTotal;
	public int xpNeeded;
	public String nextLevel;
	public boolean levelPassed;
}
