/*
 * Static fields shared app-wide: selected answer index, starting at -1, explanation and title.
 */
package app.quiz.state;

public class QuizState {
    public static int selectedIndex = -1;
    public static String explanation;
    public static String title;
}
