package app.leaderboard;

import d.c.d.s.a;
import d.c.d.s.b_2;
import d.c.d.s.o;

public class LeaderboardCacheLoader implements o {
	@Override
	public void b(a dataSnapshot) {
		// Both caches are rebuilt from scratch, so names gone from the snapshot are dropped.
		Leaderboard.takenNames.clear();
		Leaderboard.usernamesByKey.clear();
		String username;
		for (a data : dataSnapshot.a()) {
			username = d.c.d.s.s.y0.p.a.b(data.a_4.g.getValue(), String.class);
			Leaderboard.takenNames.add(username);
			Leaderboard.usernamesByKey.put(data.b(), username);
		}
		// The username is restored only once names are loaded and none is set yet.
		if (Leaderboard.username == null) Leaderboard.restoreUsername();
	}

	@Override
	public void a(b_2 databaseError) {

	}
}
