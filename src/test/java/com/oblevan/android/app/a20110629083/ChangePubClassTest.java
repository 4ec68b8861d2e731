/*
 * Builds both screens on a 720 by 1280 screen at density 2 and checks paddings, layout sizes and
 * image sizes against the same design values that ActivitiesTest sees on the 320 by 470 screen,
 * scaled by the larger factors.
 */
package com.oblevan.android.app.a20110629083;

import static com.oblevan.android.app.a20110629083.ActivitiesTest.assertImage;
import static org.junit.Assert.assertEquals;

import android.preference.PreferenceManager;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Screen scaling on a 720 by 1280 screen at density 2: X sizes scale by 720/480 = 1.5, Y sizes by
 * 1280/800 = 1.6, and images start from their own pixel size, not the density-scaled decode.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChangePubClassTest {
	@Test
	public void scalesXByWidthAndYByHeight() {
		main_activity main = Robolectric.buildActivity(main_activity.class).setup().get();
		// A design padding of 25 gives 25 * 1.5 = 37.5, truncated to 37, and 16 on the default
		// screen.
		assertEquals(37, main.all_padding.getPaddingLeft());
		// 65 * 1.6 = 104, while the default screen gets 65 * 470 / 800 = 38.19, truncated to 38.
		assertEquals(104, main.all_padding.getPaddingTop());
		assertImage(main.fangshi_1, R.drawable.b1_link, 645, 86);
		assertImage(main.back_btn, R.drawable.back_link, 150, 80);

		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("xingzuo", 1).commit();
		neirong_activity content = Robolectric.buildActivity(neirong_activity.class).setup().get();
		// 230 * 1.6 = 368; the same 230 gives 135 on the default screen.
		assertEquals(368, content.main_padding.getPaddingTop());
		ViewGroup.LayoutParams scroll = content.scroll_view.getLayoutParams();
		assertEquals(600, scroll.width);
		assertEquals(768, scroll.height);
		// The picture is 400 by 160 in design units, so 400 * 1.5 = 600 and 160 * 1.6 = 256.
		assertImage(content.li, R.drawable.douniu, 600, 256);
	}
}
