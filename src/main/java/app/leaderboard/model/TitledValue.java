package app.leaderboard.model;

public class TitledValue {
	public int value;
	public String title, subtitle;

	/**
	 * Parameter order is title, value, subtitle, unlike the field declarations.
	 */
	public TitledValue(String title, int value, String subtitle) {
		this.title = title;
		this.value = value;
		this.subtitle = subtitle;
	}
}
