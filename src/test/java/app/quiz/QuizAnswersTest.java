/*
 * Checks each level's quiz and the codes screens against java.util.Calendar. Small helpers derive
 * every code from Calendar weekdays, expected works out the correct label from a question's title,
 * and checkExplanation recomputes each sum and code an explanation states. The first test draws
 * 700 questions per level from the practice screen's provider; the second reads the text of each
 * codes screen.
 */
package app.quiz;

import android.widget.TextView;

import org.junit.Test;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.AppTestBase;
import app.leaderboard.model.TitledValue;
import app.quiz.ui.ChallengeProvider;
import app.quiz.ui.ChallengeTable;
import app.quiz.ui.support.SupportKt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The answers the 13 level quizzes mark correct, their explanations and the codes screens, checked
 * against java.util.Calendar. The app's rule (its explanations and codes screens): weekday = day +
 * month code + year code (+ century code), minus 1 in January/February of a leap year, Mod 7, with
 * Sunday 0 and year 2000's code 0. Each code below is the one that rule needs to give Calendar's
 * weekday.
 */
public class QuizAnswersTest extends AppTestBase {
    private static final DateFormatSymbols US = new DateFormatSymbols(Locale.US);
    /**
     * getWeekdays has an empty entry at index 0 and Sunday at 1, so copying 1 to 7 puts Sunday at
     * 0.
     */
    private static final String[] DAYS = Arrays.copyOfRange(US.getWeekdays(), 1, 8);
    /**
     * Matches a whole sum line such as "12 + 3 + 0 - 1 = 14" or "14 Mod 7 = 0": group 1 holds the
     * terms, group 2 an optional modulus and group 3 the stated result.
     */
    private static final Pattern SUM = Pattern.compile("(\\d+(?: [+-] \\d+)*)(?: Mod (\\d+))? = (\\d+)");
    private static final Pattern CODE = Pattern.compile("The (month |year |century |)code for (\\w+) is (\\d+)");

    /**
     * Wraps negatives into 0 to 6, so -1 gives 6.
     */
    private static int mod7(int n) { return (n % 7 + 7) % 7; }

    /**
     * DAY_OF_WEEK runs from 1 for Sunday to 7, so subtracting 1 makes Sunday 0; the month is
     * zero-based.
     */
    private static int weekday(int y, int m, int d) { return new GregorianCalendar(y, m, d).get(Calendar.DAY_OF_WEEK) - 1; }

    /**
     * With day 1 and year code 0 in 2000, the rule gives weekday = 1 + code, less 1 in January or
     * February. So code = weekday - 1, plus 1 for those months: 1 January 2000 was a Saturday (6),
     * which gives 6 - 1 + 1 = 6.
     */
    private static int monthCode(int m) { return mod7(weekday(2000, m, 1) - 1 + (m < 2 ? 1 : 0)); }

    /**
     * March 1 falls after any leap-day step, so the year code is that day's weekday minus 1 minus
     * March's code; for 2000 that is 3 - 1 - 2 = 0.
     */
    private static int yearCode(int y) { return mod7(weekday(y, Calendar.MARCH, 1) - 1 - monthCode(Calendar.MARCH)); }

    /**
     * Year c + 1 and 2001 share their last two digits, so the difference in their year codes is
     * the century's shift alone. Using c + 1 keeps the century year itself out, since it is a leap
     * year in some centuries and not in others.
     */
    private static int centuryCode(int c) { return mod7(yearCode(c + 1) - yearCode(2001)); }

    private static int year(String level, int y) {
        int[] range = level.equals("Year 2000") ? new int[] {2000, 2000}
                : level.endsWith("2028") || level.equals("Leap Year Codes") || level.equals("General Year Codes") ? new int[] {2000, 2028}
                : level.endsWith("2099") ? new int[] {2000, 2099} : new int[] {1600, 2400};
        // Fails when a question falls outside its level's range; Leap levels must also draw leap
        // years.
        assertTrue(level + " " + y, y >= range[0] && y <= range[1]);
        assertTrue(level + " " + y, !level.startsWith("Leap") || new GregorianCalendar().isLeapYear(y));
        return y;
    }

    /** The label the question's correct choice must carry. */
    private static String expected(String level, String title) throws ParseException {
        switch (level) {
            case "Day Codes": return DAYS[Integer.parseInt(title)];
            case "Mod 7": return "" + Integer.parseInt(title) % 7;
            case "Month Codes": return "" + monthCode(Arrays.asList(US.getMonths()).indexOf(title));
            case "Century Codes": return "" + centuryCode(Integer.parseInt(title.substring(0, 4)));
            case "Leap Year Codes": case "General Year Codes": case "Leap Years to 2099": case "General Years to 2099":
                return "" + yearCode(year(level, Integer.parseInt(title)));
            default: // the weekday of a date, in the app's format and locale
                Calendar c = Calendar.getInstance();
                c.setTime(new SimpleDateFormat("dd MMMM yyyy").parse(title));
                year(level, c.get(Calendar.YEAR));
                return DAYS[weekday(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH))];
        }
    }

    /** Every sum and every code the explanation states must hold. */
    private static void checkExplanation(String text, String answer) {
        if (text == null) return;
        for (String line : text.split("\n")) {
            Matcher sum = SUM.matcher(line);
            if (sum.matches()) {
                int total = 0;
                // Prefixing "+ " turns the tokens into sign-number pairs: "3 + 5 - 1" gives +3, +5
                // and -1, for a total of 7.
                String[] parts = ("+ " + sum.group(1)).split(" ");
                for (int i = 0; i < parts.length; i += 2) total += (parts[i].equals("-") ? -1 : 1) * Integer.parseInt(parts[i + 1]);
                if (sum.group(2) != null) total %= Integer.parseInt(sum.group(2));
                assertEquals(line, Integer.parseInt(sum.group(3)), total);
            }
            Matcher code = CODE.matcher(line);
            if (code.matches()) {
                String kind = code.group(1), of = code.group(2);
                int want = kind.startsWith("month") ? monthCode(Arrays.asList(US.getMonths()).indexOf(of))
                        : kind.startsWith("century") ? centuryCode(Integer.parseInt(of))
                        : yearCode(2000 + Integer.parseInt(of) % 100);
                assertEquals(line, want, Integer.parseInt(code.group(3)));
            }
            // The closing line, such as "3 = Wednesday", must name the marked answer and must also
            // match that weekday's number.
            if (line.matches("\\d = \\w+")) {
                assertEquals(text, answer, line.substring(4));
                assertEquals(text, DAYS[Integer.parseInt(line.substring(0, 1))], answer);
            }
        }
    }

    @Test
    public void everyLevelsQuizMarksTheRightAnswerAndExplainsIt() throws ParseException {
        start();
        for (String level : ChallengeTable.challengeNames) {
            open(level);
            click("Practice examples");
            ChallengeProvider quiz = SupportKt.walkthroughProvider;
            for (int n = 0; n < 700; n++) {
                TitledValue q = quiz.getQuestion();
                String[] choices = quiz.getChoices();
                assertTrue(level, q.value >= 0 && q.value < choices.length);
                String answer = choices[q.value];
                // Any multiple of 7 is a right answer at this level, so only divisibility is
                // checked.
                if (level.equals("Multiples of 7")) {
                    assertEquals(answer, 0, Integer.parseInt(answer) % 7);
                } else {
                    assertEquals(level + ": " + q.title, expected(level, q.title), answer);
                }
                checkExplanation(q.subtitle, answer);
            }
        }
    }

    private String screenText() {
        StringBuilder all = new StringBuilder();
        // Every string contains the empty string, so this collects all visible text in tree order,
        // one TextView per line.
        for (TextView t : texts("")) all.append(t.getText()).append('\n');
        return all.toString();
    }

    @Test
    public void codesScreensListTheRightCodes() {
        start();
        open("Day Codes Detail");
        // Each code must end a TextView's text as the name, a space and the number.
        for (int d = 0; d < 7; d++) assertTrue(DAYS[d], screenText().contains(DAYS[d] + " " + d + "\n"));
        open("Month Codes Detail");
        for (int m = 0; m < 12; m++) assertTrue(screenText().contains(US.getShortMonths()[m] + " " + monthCode(m) + "\n"));
        open("Leap Year Codes Detail");
        for (int y = 2000; y <= 2028; y += 4) assertTrue(screenText().contains(y + " " + yearCode(y) + "\n"));
        open("Century Codes Detail");
        for (int c = 1600; c <= 2300; c += 100) assertTrue(screenText().contains(c + "s " + centuryCode(c) + "\n"));
        open("Multiples of 7 Detail");
        assertTrue(screenText().contains("7, 14, 21, 28, 35, 42, 49"));
    }
}
