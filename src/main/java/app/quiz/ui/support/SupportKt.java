package app.quiz.ui.support;

import app.leaderboard.model.ScoreEntry;
import app.quiz.ui.ChallengeProvider;

import f.e.f_2;
import f.k.c_2;

import g.a.e_2;

import h.r;

import j.a.a.g_2;
import j.a.a.k;
import j.a.a.v.i_2;
import j.a.a.v.m;

import java.io.DataInput;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.CoroutineExceptionHandler;

public class SupportKt {

    public static String activeTitle;
    public static ChallengeProvider activeProvider;
    public static int currentIndex;
    public static int currentCount;
    public static int currentTotal;
    public static ScoreEntry currentEntry;
    public static String activeLabel;
    public static ChallengeProvider pendingProvider;
    public static m cachedFormatter;

    /**
     * Attaches a suppressed exception through reflection. It does nothing for self-suppression,
     * which the platform rejects, or when the method is unavailable.
     */
    public static final void addSuppressed(Throwable throwable, Throwable exception) {
        try {
            if (throwable != exception) {
                Method method = f.f.a.a_2.a;
                if (method != null) {
                    method.invoke(throwable, exception);
                }
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked throws by itself. The throw here only satisfies the compiler.
            throw rethrowUnchecked(thrown);
        }
    }

    public static final <T> f.k.b_2<T> asSequence(Iterator<? extends T> iterator) {
        c_2 sequence = new c_2(iterator);
        // Wrapped once, unless the sequence is already of the wrapper type.
        return (Object) sequence instanceof f.k.a ? (f.k.a) (Object) sequence : new f.k.a<>(sequence);
    }

    public static j.a.a.v.b_2 getFormatter() {
        return i_2.o;
    }

    /**
     * Passes the exception to the context's CoroutineExceptionHandler when one is present, and
     * otherwise to e_2.a.
     */
    public static final void handleCoroutineException(f_2 context, Throwable exception) {
        Throwable handlerError;
        handling: {
            try {
                int handlerKeyId = CoroutineExceptionHandler.e;
            } catch (Throwable thrown) {
                handlerError = thrown;
                break handling;
            }
            CoroutineExceptionHandler.a key = CoroutineExceptionHandler.a.a;
            try {
                CoroutineExceptionHandler handler = context.get(key);
                if (handler != null) {
                    handler.handleException(context, exception);
                    return;
                }
            } catch (Throwable thrown) {
                handlerError = thrown;
                break handling;
            }
            e_2.a(context, exception);
            return;
        }
        // The handler itself failed: wrap its error and keep the original as suppressed
        if (exception != handlerError) {
            RuntimeException wrapped = new RuntimeException("Exception while trying to handle coroutine exception", handlerError);
            addSuppressed(wrapped, exception);
            exception = wrapped;
        }
        e_2.a(context, exception);
    }

    // Encoding byte: 'C' cached, 'F' fixed offset, 'P' precalculated zone
    public static g_2 readTimeZone(DataInput input, String id) throws IOException {
        int encoding = input.readUnsignedByte();
        if (encoding != 67) {
            if (encoding != 70) {
                if (encoding != 80) {
                    throw new IOException("Invalid encoding");
                }
                // The 'P' form: a precalculated zone returned without the caching wrapper.
                return j.a.a.w.d_2.r(input, id);
            }
            // The 'F' form: name key, then two readMillis values narrowed to int.
            j.a.a.w.g_2 fixedZone = new j.a.a.w.g_2(id, input.readUTF(), (int) readMillis(input), (int) readMillis(input));
            g_2 utc = g_2.f;
            // A zone equal to UTC returns the shared UTC instance.
            return fixedZone.equals(utc) ? utc : fixedZone;
        }
        j.a.a.w.d_2 precalculated = j.a.a.w.d_2.r(input, id);
        int cacheInfo = j.a.a.w.a.k;
        // The 'C' form: a precalculated zone, wrapped for caching unless already wrapped.
        return (Object) precalculated instanceof j.a.a.w.a ? (j.a.a.w.a) (Object) precalculated : new j.a.a.w.a(precalculated);
    }

    /**
     * A missing property returns defaultValue without a range check. A present one must parse and
     * lie within min..max inclusive, or IllegalStateException is thrown.
     */
    public static final long longSystemProperty(String name, long defaultValue, long minValue, long maxValue) {
        String value = getSystemProperty(name);
        if (value != null) {
            checkRadix(10);
            int length = value.length();
            Long parsed;
            // Base-10 parse of the property; null when malformed or out of the long range
            parsing: {
                invalid: {
                    if (length != 0) {
                        int negative = 0;
                        char first = value.charAt(0);
                        int firstCompare = f.g.b.d_2.g(first, 48);
                        // Digits are accumulated as a negative number, so Long.MIN_VALUE can
                        // parse. The bound is -Long.MAX_VALUE unless the sign is '-'.
                        long limit = -9223372036854775807L;
                        int index = 1;
                        // A first character below '0' must be a sign, and a lone sign is rejected.
                        if (firstCompare < 0) {
                            if (length == 1) {
                                break invalid;
                            }
                            if (first == '-') {
                                limit = Long.MIN_VALUE;
                                negative = 1;
                            } else if (first != '+') {
                                break invalid;
                            }
                        } else {
                            index = 0;
                        }
                        long accumulated = 0L;
                        // Long.MIN_VALUE / 36 (9223372036854775808 / 36 = 256204778801521550.2,
                        // truncated). The first time it is crossed, it is replaced once by limit /
                        // 10.
                        long limitBeforeMultiply = -256204778801521550L;
                        while (true) {
                            if (index >= length) {
                                // Flips the negative accumulator back, e.g. "42" builds -42 and
                                // returns 42.
                                parsed = negative == 0 ? -accumulated : accumulated;
                                break parsing;
                            }
                            int digit = Character.digit((int) value.charAt(index), 10);
                            if (digit < 0) {
                                break;
                            }
                            if (accumulated < limitBeforeMultiply) {
                                if (limitBeforeMultiply != -256204778801521550L) {
                                    break;
                                }
                                limitBeforeMultiply = limit / 10;
                                if (accumulated < limitBeforeMultiply) {
                                    break;
                                }
                            }
                            long product = accumulated * 10;
                            long digitValue = digit;
                            // Checked before subtracting the digit, so the step never wraps past
                            // the limit.
                            if (product < limit + digitValue) {
                                break;
                            }
                            accumulated = product - digitValue;
                            index++;
                        }
                    }
                }
                parsed = null;
            }
            if (parsed == null) {
                String message = "System property '" + name + "' has unrecognized value '" + value + "'";
                throw new IllegalStateException(message.toString());
            }
            defaultValue = parsed;
            if (minValue > defaultValue || maxValue < defaultValue) {
                String message = "System property '" + name + "' should be in range " + minValue + ".." + maxValue + ", but is '" + defaultValue + "'";
                throw new IllegalStateException(message.toString());
            }
        }
        return defaultValue;
    }

    public static final String getSystemProperty(String name) {
        // A SecurityException is treated as an absent property.
        int propertyMarker = g.a.t.g_2.a;
        String value = null;
        try {
            value = System.getProperty(name);
        } catch (SecurityException e) {}
        return value;
    }

    public static int intSystemPropertyOrDefault(String name, int defaultValue, int minValue, int maxValue, int defaultsMask, Object unusedMarker) {
        // Mask bit 4 forces min to 1 and bit 8 forces max to Integer.MAX_VALUE. Mask 12 gives
        // 1..Integer.MAX_VALUE. Int bounds keep the cast exact.
        return (int) longSystemProperty(name, defaultValue, (defaultsMask & 4) != 0 ? 1 : minValue, (defaultsMask & 8) != 0 ? Integer.MAX_VALUE : maxValue);
    }

    /**
     * Same mask rules with long bounds.
     */
    public static long longSystemPropertyOrDefault(String name, long defaultValue, long minValue, long maxValue, int defaultsMask, Object unusedMarker) {
        return longSystemProperty(name, defaultValue, (defaultsMask & 4) != 0 ? 1L : minValue, (defaultsMask & 8) != 0 ? Long.MAX_VALUE : maxValue);
    }

    public static final <T> List<T> toList(f.k.b_2<? extends T> sequence) {
        ArrayList list = new ArrayList<>();
        for (Iterator iterator = ((f.k.a) sequence).iterator(); iterator.hasNext();) {
            Object element = iterator.next();
            list.add(element);
        }
        return f.d.b_2.a(list);
    }

    public static void verifyValueBounds(j.a.a.c_2 field, int value, int lowerBound, int upperBound) {
        // Both bounds are inclusive.
        if (value < lowerBound || value > upperBound) {
            throw new k(((j.a.a.u.b_2) field).a_4, Integer.valueOf(value), Integer.valueOf(lowerBound), Integer.valueOf(upperBound));
        }
    }

    public static final int checkRadix(int radix) {
        // 2..36 inclusive, the range Character.digit accepts.
        if (2 > radix || 36 < radix) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + new f.i.c_2(2, 36));
        }
        return radix;
    }

    public static final Object createFailure(Throwable exception) {
        return new f.b_2.a(exception);
    }

    public static final boolean charEquals(char c, char other, boolean ignoreCase) {
        if (c == other) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        // Compares both cases, because some characters match only after one kind of case mapping.
        if (Character.toUpperCase(c) == Character.toUpperCase(other)) {
            return true;
        }
        return Character.toLowerCase(c) == Character.toLowerCase(other);
    }

    public static boolean areEqual(Object first, Object second) {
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

    /**
     * Result is in 0..divisor-1 for a positive divisor, e.g. -3 mod 7 = 4. Divisor 0 throws
     * ArithmeticException.
     */
    public static final int floorMod(int value, int divisor) {
        int remainder = value % divisor;
        return remainder < 0 ? remainder + divisor : remainder;
    }

    public static boolean permitsRequestBody(String method) {
        // Case-sensitive, so "get" permits a body.
        return !method.equals("GET") && !method.equals("HEAD");
    }

    // The top two bits of the first byte select the precision of the stored value
    public static long readMillis(DataInput input) throws IOException {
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

    public static String requestPath(r url) {
        String path = url.e();
        String query = url.g();
        // "?" is added only when a query is present.
        return query != null ? path + "?" + query : path;
    }

    public static long safeAdd(long value, long addend) {
        long sum = value + addend;
        // Overflow happens only when both operands share a sign and the sum's sign differs, e.g.
        // Long.MAX_VALUE + 1.
        if ((value ^ sum) < 0L && (value ^ addend) >= 0L) {
            throw new ArithmeticException("The calculation caused an overflow: " + value + " + " + addend);
        }
        return sum;
    }

    public static long safeSubtract(long value, long subtrahend) {
        long difference = value - subtrahend;
        // Overflow happens only when the operands differ in sign and the result's sign differs
        // from value's.
        if ((value ^ difference) < 0L && (value ^ subtrahend) < 0L) {
            throw new ArithmeticException("The calculation caused an overflow: " + value + " - " + subtrahend);
        }
        return difference;
    }

    public static int safeToInt(long value) {
        // The int range is inclusive at both ends.
        if (-2147483648L > value || value > 2147483647L) {
            throw new ArithmeticException("Value cannot fit in an int: " + value);
        }
        return (int) value;
    }

    public static final String toDebugString(f.e.d_2<?> continuation) {
        Object result;
        try {
            result = null + "@" + hexAddress(null);
        } catch (Throwable e) {
            result = createFailure(e);
        }
        if (f.b_2.a(result) != null) {
            throw null;
        }
        return (String) result;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is erased, so checked exceptions escape as they are, without being declared.
        throw (T) thrown;
    }
}
