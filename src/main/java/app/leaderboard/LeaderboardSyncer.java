package app.leaderboard;

import com.cyvalin.mentalcalendar.models.UserScore;

import d.c.d.s.a;
import d.c.d.s.b_2;
import d.c.d.s.o;

import java.util.ArrayList;

public class LeaderboardSyncer implements o {
	@Override
	public void b(a dataSnapshot) {
		ArrayList<UserScore> uscores;
		// Each child is one board keyed by game; boards missing from the snapshot keep their
		// previous entries.
		for (a data : dataSnapshot.a()) {
			uscores = Leaderboard.scoresFor(data.b());
			// Cleared in place so lists already obtained from scoresFor see the new data.
			uscores.clear();
			for (a score : data.a()) {
				uscores.add(d.c.d.s.s.y0.p.a.b(
						score.a_4.g.getValue(), UserScore.class
				));
			}
		}
	}

	@Override
	public void a(b_2 databaseError) {

	}
}
