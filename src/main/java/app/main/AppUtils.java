/*
 * Static helpers shared across the app: building centered text views and title rows inside
 * layouts, picking and dissecting random dates with Calendar, converting dp to pixels, and reading
 * or writing typed SharedPreferences values. The preference helpers read the static appContext and
 * prefsPrefix, so both must be assigned before any of them runs; each opens the file named
 * prefsPrefix, a dot, then the given name. The date helpers use the default time zone and locale.
 */
package app.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.cyvalin.mentalCalendar.R;

import app.quiz.ui.ChallengeProvider;
import app.ui.widgets.Insets;
import app.ui.widgets.TextElement;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Random;

public final class AppUtils {

	/**
	 * Created lazily by randomDateInYearRange on first use and reused after that; being public, it
	 * can be replaced beforehand.
	 */
	public static Random random;
	public static String prefsPrefix;
	public static String challengeName;
	public static ChallengeProvider challengeProvider;
	public static Context appContext;

	/**
	 * Inserts the view as the layout's first child and pins its top to the layout's top,
	 * startMargin dp down; a size of zero or less is derived from the text length.
	 */
	public static void addTextView(ConstraintLayout layout, String text, Typeface typeFace, int size, int startMargin) {
		TextView textView = new TextView(layout.getContext());
		textView.setText(text);
		if (typeFace != null) {
			textView.setTypeface(typeFace);
		}
		int id = View.generateViewId();
		textView.setId(id);
		if (size <= 0) {
			// Integer division of 275 by the character count: 25 characters give 11, 300 give 0;
			// the text must be non-empty here or this throws ArithmeticException.
			size = 275 / text.length();
		}
		textView.setTextSize(size);
		textView.setTextColor(0xFFE8E8E8);
		textView.setGravity(Gravity.CENTER_HORIZONTAL);
		layout.addView(textView, 0, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		ConstraintSet constraintSet = new ConstraintSet();
		// Cloning copies the layout's existing child constraints into the set, so applying it
		// keeps them alongside the new connection.
		constraintSet.clone(layout);
		// Pin the top of the text view to the top of the layout
		constraintSet.connect(id, ConstraintSet.TOP, layout.getId(), ConstraintSet.TOP, dipToPx(startMargin, layout));
		constraintSet.applyTo(layout);
		// Drops any constraint set the layout holds, so only the constraints just applied to the
		// children stay in effect.
		layout.setConstraintSet(null);
		layout.requestLayout();
	}

	/**
	 * Picks a uniform moment from midnight opening lowerYear up to midnight opening upperYear,
	 * local time: (Y, Y+1) gives a moment inside year Y, equal years give the start, and a smaller
	 * upperYear gives a moment between the two going backwards.
	 */
	public static Timestamp randomDateInYearRange(int lowerYear, int upperYear) {
		Timestamp start = Timestamp.valueOf(lowerYear + "-01-01 00:00:00");
		Timestamp end = Timestamp.valueOf(upperYear + "-01-01 00:00:00");
		long startLong = start.getTime();
		long endLong = end.getTime();
		if (random == null) {
			random = new Random();
		}
		// nextDouble stays below 1, so the end moment itself is never returned.
		long extraTimestampElapsed = (long) (random.nextDouble() * (endLong - startLong));
		long timestampLong = startLong + extraTimestampElapsed;
		Timestamp rand = new Timestamp(timestampLong);
		return rand;
	}

	public static int getDayOfWeek(Timestamp randDate) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(randDate);
		// Calendar numbers Sunday as 1, so this yields 0 for Sunday through 6 for Saturday.
		return calendar.get(Calendar.DAY_OF_WEEK) - 1;
	}

	//Converts density-independent pixels to pixels
	public static int dipToPx(int dip, View view) {
		// Scales by display density and rounds to nearest: at density 1.5, 15 dp is 22.5 px and
		// becomes 23.
		return Math.round(
				TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, view.getResources().getDisplayMetrics()));
	}

	public static void addIntroBody(ConstraintLayout layout) {
		// Size 0 triggers length-based sizing, so AppSettings.introBody must be set and non-empty
		// before this runs.
		AppUtils.addTextView(layout, AppSettings.introBody, AppSettings.introFont, 0, 100);
	}

	public static void addCenteredText(ConstraintLayout layout, String body, Typeface typeFace) {
		addTextView(layout, body, typeFace, 0, 100);
	}

	public static String formatDate(Timestamp date) {
		// Two-digit day, full month name and four-digit year in the default locale.
		SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM yyyy");
		String dateStr = sdf.format(date);
		return dateStr;
	}

	/**
	 * Returns defaultValue when the key is absent; a value stored under the key with another type
	 * makes SharedPreferences throw ClassCastException, and the other getters behave the same.
	 */
	public static boolean getPrefBoolean(String prefsName, String varName, boolean defaultValue) {
		SharedPreferences pref = appContext.getSharedPreferences(prefsPrefix + '.' + prefsName, Context.MODE_PRIVATE);
		return pref.getBoolean(varName, defaultValue);
	}

	public static int getDayOfMonth(Timestamp randDate) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(randDate);
		return calendar.get(Calendar.DAY_OF_MONTH);
	}

	public static String getMonthName(Timestamp randDate) {
		SimpleDateFormat format2 = new SimpleDateFormat("MMMM");
		String month = format2.format(randDate);
		return month;
	}

	public static int getPrefInt(String prefsName, String varName, int defaultValue) {
		SharedPreferences pref = appContext.getSharedPreferences(prefsPrefix + '.' + prefsName, Context.MODE_PRIVATE);
		return pref.getInt(varName, defaultValue);
	}

	public static long getPrefLong(String prefsName, String varName, long defaultValue) {
		SharedPreferences pref = appContext.getSharedPreferences(prefsPrefix + '.' + prefsName, Context.MODE_PRIVATE);
		return pref.getLong(varName, defaultValue);
	}

	public static int getMonth(Timestamp randDate) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(randDate);
		// Zero-based like Calendar.MONTH: January is 0, December 11.
		return calendar.get(Calendar.MONTH);
	}

	public static String getPrefString(String prefsName, String varName, String defaultValue) {
		SharedPreferences pref = appContext.getSharedPreferences(prefsPrefix + '.' + prefsName, Context.MODE_PRIVATE);
		return pref.getString(varName, defaultValue);
	}

	public static int getYear(Timestamp randDate) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(randDate);
		return calendar.get(Calendar.YEAR);
	}

	/**
	 * Takes the weekday of the year's first day as 0 for Sunday to 6 for Saturday, adds one in
	 * leap years and wraps: a leap year starting on Saturday gives 6 + 1 = 7, returned as 0.
	 */
	public static int getFirstDayOfYear(int year) {
		Timestamp date = Timestamp.valueOf(year + "-01-01 00:00:00");
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		int day = calendar.get(Calendar.DAY_OF_WEEK) - 1;
		//Shift by one day in leap years
		if (calendar.getActualMaximum(Calendar.DAY_OF_YEAR) > 365) {
			day++;
		}
		return day % 7;
	}

	public static boolean isLeapYear(int year) {
		Timestamp date = Timestamp.valueOf(year + "-01-01 00:00:00");
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		// Leap means Calendar reports 366 as the year's largest day number.
		return calendar.getActualMaximum(Calendar.DAY_OF_YEAR) > 365;
	}

	public static void setPrefBoolean(String prefsName, String varName, boolean value) {
		SharedPreferences pref = appContext.getSharedPreferences(prefsPrefix + '.' + prefsName, Context.MODE_PRIVATE);
		Editor edit = pref.edit();
		edit.putBoolean(varName, value);
		// commit writes synchronously on the calling thread and its result is dropped; the other
		// setters do the same.
		edit.commit();
	}

	public static void setPrefInt(String prefsName, String varName, int value) {
		SharedPreferences pref = appContext.getSharedPreferences(prefsPrefix + '.' + prefsName, Context.MODE_PRIVATE);
		Editor edit = pref.edit();
		edit.putInt(varName, value);
		edit.commit();
	}

	public static void setPrefLong(String prefsName, String varName, long value) {
		SharedPreferences pref = appContext.getSharedPreferences(prefsPrefix + '.' + prefsName, Context.MODE_PRIVATE);
		Editor edit = pref.edit();
		edit.putLong(varName, value);
		edit.commit();
	}

	public static void setPrefString(String prefsName, String varName, String value) {
		SharedPreferences pref = appContext.getSharedPreferences(prefsPrefix + '.' + prefsName, Context.MODE_PRIVATE);
		Editor edit = pref.edit();
		edit.putString(varName, value);
		edit.commit();
	}

	/**
	 * Calls equals on each element, so a null element throws NullPointerException while a null
	 * containsVal just yields false.
	 */
	public static boolean listContains(ArrayList<String> list, String containsVal) {
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i).equals(containsVal)) {
				return true;
			}
		}
		return false;
	}

	public static Typeface getRegularFont(Context context) {
		return context.getResources().getFont(R.font.faregular400);
	}

	public static Typeface getSolidFont(Context context) {
		return context.getResources().getFont(R.font.fasolid900);
	}

	//Adds a title at the top of the layout
	public static void addTitleView(LinearLayout layout, String title) {
		TextElement textElement = new TextElement(title);
		textElement.width = ViewGroup.LayoutParams.MATCH_PARENT;
		Insets margin = textElement.margin;
		margin.left = margin.right = 20;
		margin.top = margin.bottom = 15;
		textElement.textSize = 35;
		textElement.gravity = Gravity.CENTER_HORIZONTAL;
		textElement.index = 0;
		textElement.build(layout);
	}

	//Converts density-independent pixels to pixels
	public static int dipToPixels(int dip, View view) {
		// Same conversion as dipToPx: at density 2.0, 20 dp becomes 40 px.
		return Math.round(
				TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, view.getResources().getDisplayMetrics()));
	}
}
