/*
 * Rebuilds the username tables from a snapshot whose children map keys to username strings, then
 * restores the local username if none is set yet.
 */
package app.leaderboard;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.core.utilities.encoding.CustomClassMapper;

public class LeaderboardCacheLoader implements ValueEventListener {
	@Override
	public void onDataChange(DataSnapshot dataSnapshot) {
		// Both tables are cleared first, so names removed remotely disappear on the next change.
		Leaderboard.takenNames.clear();
		Leaderboard.usernamesByKey.clear();
		String username;
		for (DataSnapshot data : dataSnapshot.getChildren()) {
			username = CustomClassMapper.convertToCustomClass(data.node.getNode().getValue(), String.class);
			Leaderboard.takenNames.add(username);
			Leaderboard.usernamesByKey.put(data.getKey(), username);
		}
		if (Leaderboard.username == null) Leaderboard.restoreUsername();
	}

	@Override
	public void onCancelled(DatabaseError databaseError) {

	}
}
