/*
 * Mirrors a snapshot of the whole leaderboard into Leaderboard.scoresByBoard, where each top-level
 * child is one game and its children are UserScore entries.
 */
package app.leaderboard;

import com.cyvalin.mentalcalendar.models.UserScore;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.core.utilities.encoding.CustomClassMapper;

import java.util.ArrayList;

public class LeaderboardSyncer implements ValueEventListener {
	@Override
	public void onDataChange(DataSnapshot dataSnapshot) {
		ArrayList<UserScore> uscores;
		for (DataSnapshot data : dataSnapshot.getChildren()) {
			uscores = Leaderboard.scoresFor(data.getKey());
			// Clearing the existing list instead of replacing it keeps references obtained from
			// scoresFor valid.
			uscores.clear();
			for (DataSnapshot score : data.getChildren()) {
				uscores.add(CustomClassMapper.convertToCustomClass(
						score.node.getNode().getValue(), UserScore.class
				));
			}
		}
	}

	@Override
	public void onCancelled(DatabaseError databaseError) {

	}
}
