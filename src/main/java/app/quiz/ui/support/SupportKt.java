/*
 * Holds shared static state and small helpers. The public static fields hold the most recently
 * finished challenge and walkthrough, shared by every caller for as long as the class stays
 * loaded. The methods are independent utilities: character and null-safe equality, modulo,
 * decoding a compact time value from a DataInput, and arithmetic that throws on overflow.
 */
package app.quiz.ui.support;

import app.leaderboard.model.ScoreEntry;
import app.quiz.ui.ChallengeProvider;

import java.io.DataInput;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

public class SupportKt {

    public static String finishedChallengeName;
    public static ChallengeProvider finishedChallengeProvider;
    public static int finishedScore;
    public static int xpGained;
    public static int previousHighScore;
    public static ScoreEntry finishedResult;
    public static String walkthroughTitle;
    public static ChallengeProvider walkthroughProvider;

    public static final boolean charEquals(char c, char other, boolean ignoreCase) {
        if (c == other) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        // Comparing the lowercase forms as well catches characters whose uppercase forms differ
        // but whose lowercase forms match.
        if (Character.toUpperCase(c) == Character.toUpperCase(other)) {
            return true;
        }
        return Character.toLowerCase(c) == Character.toLowerCase(other);
    }

    public static boolean areEqual(Object first, Object second) {
        // Two nulls are equal through this identity check; exactly one null gives false without
        // calling equals.
        if (first == second) {
            return true;
        }
        if (first != null && second != null) {
            return first.equals(second);
        }
        return false;
    }

    public static final String classSimpleName(Object obj) {
        return obj.getClass().getSimpleName();
    }

    public static final String hexAddress(Object obj) {
        return Integer.toHexString(System.identityHashCode(obj));
    }

    public static final <T> List<T> listOf(T element) {
        List<T> list = Collections.singletonList(element);
        return list;
    }

    public static final int floorMod(int value, int divisor) {
        int remainder = value % divisor;
        // For a positive divisor the result lies in 0 to divisor - 1: floorMod(-3, 7) takes -3 % 7
        // = -3, then returns -3 + 7 = 4.
        return remainder < 0 ? remainder + divisor : remainder;
    }

    public static boolean permitsRequestBody(String method) {
        return !method.equals("GET") && !method.equals("HEAD");
    }

    // The top two bits of the first byte select the precision of the stored value
    public static long readMillis(DataInput input) throws IOException {
        // For example, first byte 0x3E has top bits 00, so form 0 sign-extends its low six bits
        // 111110 to -2 and returns -2 * 1800000 = -3600000. Form 1 reads three more bytes, form 2
        // reads four, and form 3 ignores the low bits and reads a full long with no scaling.
        int first = input.readUnsignedByte();
        int form = first >> 6;
        long value;
        long unit;
        if (form != 1) {
            if (form != 2) {
                if (form == 3) {
                    return input.readLong();
                }
                value = first << 26 >> 26;
                unit = 1800000L;
            } else {
                value = (long) first << 58 >> 26 | input.readUnsignedByte() << 24
                        | input.readUnsignedByte() << 16 | input.readUnsignedByte() << 8 | input.readUnsignedByte();
                unit = 1000L;
            }
        } else {
            int high = first << 26 >> 2 | input.readUnsignedByte() << 16 | input.readUnsignedByte() << 8;
            value = input.readUnsignedByte() | high;
            unit = 60000L;
        }
        return value * unit;
    }

    public static long safeAdd(long value, long addend) {
        long sum = value + addend;
        // Overflow is only possible when both operands share a sign and the sum's sign differs
        // from it; Long.MAX_VALUE + 1 wraps to Long.MIN_VALUE and throws.
        if ((value ^ sum) < 0L && (value ^ addend) >= 0L) {
            throw new ArithmeticException("The calculation caused an overflow: " + value + " + " + addend);
        }
        return sum;
    }

    public static long safeSubtract(long value, long subtrahend) {
        long difference = value - subtrahend;
        // Subtraction overflows only when the operands have opposite signs and the result's sign
        // differs from value's, as in Long.MIN_VALUE - 1.
        if ((value ^ difference) < 0L && (value ^ subtrahend) < 0L) {
            throw new ArithmeticException("The calculation caused an overflow: " + value + " - " + subtrahend);
        }
        return difference;
    }

    public static int safeToInt(long value) {
        if (-2147483648L > value || value > 2147483647L) {
            throw new ArithmeticException("Value cannot fit in an int: " + value);
        }
        return (int) value;
    }
}
