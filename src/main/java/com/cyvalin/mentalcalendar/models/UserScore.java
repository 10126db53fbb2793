/*
 * Pairs an int Score with a String Username; @Keep exempts the class from code shrinking.
 */
package com.cyvalin.mentalcalendar.models;

import androidx.annotation.Keep;

@Keep
public class UserScore {
    public int Score;
    public String Username;
}
