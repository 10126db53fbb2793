package app.leaderboard.model;

/**
 * Plain holder for one ranked row: rank, points and name.
 */
public class ScoreEntry {
	public int rank;
	public int points;
	public String name;
	public boolean highlighted;
}
