/*
 * Click handler for an entry in the challenge list that navigates onward only when the entry is
 * unlocked or AppSettings.introShown is set.
 */
package app.quiz.ui2;

import android.view.View;

import androidx.navigation.Navigation;

import com.cyvalin.mentalcalendar.ui.home.HomeFragment;

import app.main.AppSettings;
import app.quiz.ui.ChallengeStore;
import app.quiz.ui.ChallengeTable;

public class AnswerClickListener implements View.OnClickListener {

    public final String text;
    public final int index;

    public AnswerClickListener(HomeFragment homeFragment, int index, String text) {
        this.index = index;
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        String[] units = ChallengeTable.challengeNames;
        // x names the previous entry in ChallengeTable.challengeNames; for index 0 it is -1 and
        // the short-circuit skips the array lookup.
        int x = index - 1;
        // The first entry is always open; later ones need the previous one passed
        final boolean isPassed = x < 0 || ChallengeStore.isPassed(units[x]);
        if (isPassed || AppSettings.introShown) {
            d.c.b.e.a.navigateThroughAdvert(text, Navigation.findNavController(v));
        }
    }
}
