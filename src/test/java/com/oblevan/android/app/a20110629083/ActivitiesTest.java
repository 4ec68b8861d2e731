/*
 * Drives the choice screen and the content screen through Robolectric and checks what they show:
 * each scaled image by its size and centre pixel, paddings and sizes in screen pixels, the banner,
 * and how buttons react to touches. Choosing button n stores n under "xingzuo" in the default
 * shared preferences and starts neirong_activity, which reads that number when it is built to pick
 * its title, text and picture, so each content test writes the number before building the screen.
 */
package com.oblevan.android.app.a20110629083;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The two screens as Robolectric starts them on its default 320 by 470 screen at density 1, where X
 * sizes scale by 320/480 and Y sizes by 470/800.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActivitiesTest {
	/**
	 * Picture names for choices 1 to 10, in order, so choice n uses index n - 1.
	 */
	static final String[] PICTURES = {"douniu", "ludi", "modeng", "dongxue", "shuini", "shuita", "a1", "a2", "a3", "a4"};

	/**
	 * Resources are looked up by name because ids such as fangshi3 or b3_link are built from the
	 * choice number; getIdentifier gives 0 for a name that does not exist.
	 */
	static int id(String type, String name) {
		return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, type, "com.oblevan.android.app.a20110629083");
	}

	/** Whether the view's background is the image resId, scaled to width by height. */
	static void assertImage(View view, int resId, int width, int height) {
		BitmapDrawable background = (BitmapDrawable) view.getBackground();
		assertEquals(width, background.getIntrinsicWidth());
		assertEquals(height, background.getIntrinsicHeight());
		// The centre pixel of the unscaled image must match the centre of the scaled one, which
		// tells which image is shown without depending on how scaling blends pixels.
		Bitmap image = BitmapFactory.decodeResource(view.getResources(), resId);
		int expected = image.getPixel(image.getWidth() / 2, image.getHeight() / 2);
		assertEquals(expected, background.getBitmap().getPixel(width / 2, height / 2));
	}

	static void touch(View view, int action) {
		// A touch at (1, 1) falls inside any view that is at least 2 pixels wide and high.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
	}

	static void assertWholeOnScreen(View view) {
		Rect rect = new Rect();
		assertTrue(view.getGlobalVisibleRect(rect));
		// A visible height equal to the full height means nothing is clipped off, and a bottom at
		// or above 470 keeps the view inside the default screen.
		assertEquals(view.getHeight(), rect.height());
		assertTrue(rect.bottom <= 470);
	}

	static void assertBanner(Activity activity) {
		LinearLayout linear = (LinearLayout) activity.findViewById(R.id.linear);
		assertEquals(1, linear.getChildCount());
		assertTrue(linear.getChildAt(0) instanceof AdView);
	}

	/** Pressing back shows back_hover; releasing it shows back_link and closes the screen. */
	static void assertBackCloses(Activity activity, View back) {
		touch(back, MotionEvent.ACTION_DOWN);
		assertImage(back, R.drawable.back_hover, 66, 29);
		assertFalse(activity.isFinishing());
		touch(back, MotionEvent.ACTION_UP);
		assertImage(back, R.drawable.back_link, 66, 29);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void choiceScreenOpens() {
		main_activity activity = Robolectric.buildActivity(main_activity.class).setup().get();
		// Running pending work on the main looper finishes layout, which getGlobalVisibleRect
		// needs.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
		for (int n = 1; n <= 10; n++) {
			View button = activity.findViewById(id("id", "fangshi" + n));
			// 286 fits a design width of 430: 430 * 320 / 480 = 286.67, truncated to 286, and
			// ChangePubClassTest gets 430 * 1.5 = 645.
			assertImage(button, id("drawable", "b" + n + "_link"), 286, 31);
			assertWholeOnScreen(button);
		}
		assertImage(activity.back_btn, R.drawable.back_link, 66, 29);
		assertWholeOnScreen(activity.back_btn);
		View all = activity.all_padding;
		assertEquals(6, activity.back_padding.getPaddingLeft());
		assertEquals(16, all.getPaddingLeft());
		assertEquals(38, all.getPaddingTop());
		assertEquals(16, all.getPaddingRight());
		assertBanner(activity);
		assertWholeOnScreen(((LinearLayout) activity.findViewById(R.id.linear)).getChildAt(0));
	}

	@Test
	public void choosingStoresTheNumberAndOpensTheContent() {
		main_activity activity = Robolectric.buildActivity(main_activity.class).setup().get();
		for (int n = 1; n <= 10; n++) {
			View button = activity.findViewById(id("id", "fangshi" + n));
			touch(button, MotionEvent.ACTION_DOWN);
			assertImage(button, id("drawable", "b" + n + "_hover"), 286, 31);
			touch(button, MotionEvent.ACTION_UP);
			assertImage(button, id("drawable", "b" + n + "_link"), 286, 31);
			assertEquals(n, PreferenceManager.getDefaultSharedPreferences(activity).getInt("xingzuo", 0));
			// getNextStartedActivity removes the intent it returns, so each pass sees only the
			// screen started by its own button.
			Intent started = shadowOf(activity).getNextStartedActivity();
			assertEquals(neirong_activity.class.getName(), started.getComponent().getClassName());
		}
		// Starting the content screen leaves the choice screen open underneath.
		assertFalse(activity.isFinishing());
	}

	@Test
	public void contentScreenShowsTheChoice() {
		for (int n = 1; n <= 10; n++) {
			// commit writes the number before the screen is built; each pass overwrites it with
			// the next choice.
			PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("xingzuo", n).commit();
			neirong_activity activity = Robolectric.buildActivity(neirong_activity.class).setup().get();
			// Titles are values11 to values20 and texts values01 to values10, so choice 3 shows
			// values13 and values03.
			assertEquals(activity.getString(id("string", "values" + (10 + n))), activity.tx.getText().toString());
			assertEquals(activity.getString(id("string", String.format("values%02d", n))), activity.text_view.getText().toString());
			// 320 by 470 is the whole default screen, so the background fills it exactly.
			assertImage(activity.neirong_background, R.drawable.neirong, 320, 470);
			assertImage(activity.li, id("drawable", PICTURES[n - 1]), 266, 94);
			assertEquals(135, activity.main_padding.getPaddingTop());
			ViewGroup.LayoutParams scroll = activity.scroll_view.getLayoutParams();
			assertEquals(266, scroll.width);
			// 282 fits a design height of 480: 480 * 470 / 800 = 282, matching 480 * 1.6 = 768 in
			// ChangePubClassTest.
			assertEquals(282, scroll.height);
			assertEquals(20, activity.back_padding02.getPaddingLeft());
			assertBanner(activity);
		}
	}

	@Test
	public void contentScreenWithoutAChoiceShowsNothing() {
		// With no number stored, the stored choice is missing and the screen leaves its texts
		// empty and sets no images.
		neirong_activity activity = Robolectric.buildActivity(neirong_activity.class).setup().get();
		assertEquals("", activity.tx.getText().toString());
		assertEquals("", activity.text_view.getText().toString());
		assertNull(activity.neirong_background.getBackground());
		assertNull(activity.li.getBackground());
	}

	@Test
	public void backClosesTheContentScreen() {
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("xingzuo", 1).commit();
		neirong_activity activity = Robolectric.buildActivity(neirong_activity.class).setup().get();
		assertBackCloses(activity, activity.back_btn02);
	}

	@Test
	public void backClosesTheChoiceScreen() {
		main_activity activity = Robolectric.buildActivity(main_activity.class).setup().get();
		assertBackCloses(activity, activity.back_btn);
		// Leaving by back starts no other screen.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
