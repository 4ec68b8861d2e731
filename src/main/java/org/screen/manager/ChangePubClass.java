package org.screen.manager;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

/**
 * Scales sizes and images drawn for a 480 by 800 design screen to the real screen: X values by the
 * real width over 480, Y values by the real height over 800.
 */
public class ChangePubClass {
	Activity activity = null;
	float density = 0;
	int screenWidth = 0;
	int screenHeight = 0;

	public ChangePubClass(Activity activity, float density) {
		this.activity = activity;
		this.density = density;
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;
	}

	public float changeOneDimensionForX(float v) {
		return v * screenWidth / 480f;
	}

	public float changeOneDimensionForY(float v) {
		return v * screenHeight / 800f;
	}

	// The decode is scaled by the density, so dividing by it gives the image's own pixel size.
	public Drawable initDrawable(int resId) {
		Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), resId);
		int width = (int) changeOneDimensionForX(bitmap.getWidth() / density);
		int height = (int) changeOneDimensionForY(bitmap.getHeight() / density);
		return new BitmapDrawable(activity.getResources(), Bitmap.createScaledBitmap(bitmap, width, height, true));
	}
}
