/*
 * Holds one process-wide static switch, false until some code sets it.
 */
package app.main;

public class AppFlags {
    public static boolean enabled;
}
