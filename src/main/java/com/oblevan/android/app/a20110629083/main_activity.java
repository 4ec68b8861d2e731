/*
 * Shows a full-screen, portrait menu of ten image buttons plus a back button, and hands the chosen
 * item's number to the content screen. onCreate reads the screen density, builds cpc from it,
 * looks up the views, pads the layouts through cpc, adds an ad banner, sets each button's idle
 * drawable and then attaches touch listeners. A button's ACTION_UP stores its number (1 to 10) in
 * the default shared preferences under "xingzuo" and then opens neirong_activity, which reads that
 * same key. The back button only finishes this activity.
 */
package com.oblevan.android.app.a20110629083;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import org.screen.manager.ChangePubClass;


public class main_activity extends Activity {
	/**
	 * Stays 0 until onCreate reads it from the display metrics; it is only used to construct cpc.
	 */
	float density = 0;
	/**
	 * Built in onCreate once density is known; every drawable and padding value below goes through
	 * it, so it must exist before initBackground runs or any listener fires.
	 */
	ChangePubClass cpc = null;
	/**
	 * Each button field is null until onCreate looks it up, and the touch listeners read the
	 * fields rather than their View argument.
	 */
	Button fangshi_1 = null;//背景按钮1
	Button fangshi_2 = null;
	Button fangshi_3 = null;
	Button fangshi_4 = null;
	Button fangshi_5 = null;
	Button fangshi_6 = null;
	Button fangshi_7 = null;
	Button fangshi_8 = null;
	Button fangshi_9 = null;
	Button fangshi_10 = null;
	Button back_btn = null;//返回按钮
	/**
	 * Both padding containers are padded once in onCreate with values converted through cpc.
	 */
	LinearLayout back_padding = null;
	LinearLayout all_padding = null;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The no-title feature and the fullscreen flags are requested before setContentView;
        // Android rejects requestWindowFeature once content has been set.
        super.onCreate(savedInstanceState);
        //去除title
         this.requestWindowFeature(Window.FEATURE_NO_TITLE);
     	 //去除标题栏
         getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        		 WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        //设置为竖屏
         setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); 
         //得到分辨率
         DisplayMetrics dm = getApplicationContext().getResources().getDisplayMetrics();
         
         // Fills dm from the default display, so the density read next matches the current screen.
         getWindowManager().getDefaultDisplay().getMetrics(dm);
         
         //当前设备的缩放密度因子
         density = dm.density;
         
        // The layout must be inflated before any findViewById call, or each lookup returns null.
        setContentView(R.layout.mainlayout);
        // Created after density is read, because the constructor takes it as an argument.
        cpc = new ChangePubClass(this,density);
        //获取按钮
        fangshi_1 = (Button) findViewById(R.id.fangshi1);
        // Button N in the layout maps to drawables bN_link and bN_hover and to the number N
        // written by its listener.
        fangshi_2 = (Button) findViewById(R.id.fangshi2);
        fangshi_3 = (Button) findViewById(R.id.fangshi3);
        fangshi_4 = (Button) findViewById(R.id.fangshi4);
        fangshi_5 = (Button) findViewById(R.id.fangshi5);
        fangshi_6 = (Button) findViewById(R.id.fangshi6);
        fangshi_7 = (Button) findViewById(R.id.fangshi7);
        fangshi_8 = (Button) findViewById(R.id.fangshi8);
        fangshi_9 = (Button) findViewById(R.id.fangshi9);
        fangshi_10 = (Button) findViewById(R.id.fangshi10);
        //返回按钮
        back_btn = (Button) findViewById(R.id.back_btn);
        //留下来的空
        back_padding =(LinearLayout) findViewById(R.id.back_padding);
        // The padding amounts are given in cpc's units and cast to int, which drops any fraction;
        // a converted value of 37.6 would become a padding of 37 pixels.
        all_padding = (LinearLayout) findViewById(R.id.all_padding);
       //按钮根据屏幕所占位置
        back_padding.setPadding((int)cpc.changeOneDimensionForX(10), 0, 0, 0 );
        // Left and right get the same horizontal amount (25), while the top uses the vertical
        // conversion (65); the bottom gets no padding.
        all_padding.setPadding((int)cpc.changeOneDimensionForX(25), (int)cpc.changeOneDimensionForY(65), (int)cpc.changeOneDimensionForX(25), 0 );
        
      //广告相关属性
        LinearLayout layout = (LinearLayout)findViewById(R.id.linear);//得到主布局
        // The banner is created in code and added to the layout with id linear; addView appends it
        // after that layout's existing children.
        AdView adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");//创建adView并指定发布的唯一id
        layout.addView(adView);//添加到主布局
        // Testing is set to false, so the request is made as a normal ad request.
        AdRequest request = new AdRequest();//请求
        request.setTesting(false); //发布版本
        adView.loadAd(request);
          
        //初始化背景
        initBackground();
        //设定按钮的触摸事件
        fangshi_1.setOnTouchListener(new OnTouchListener() {
			
			// This listener swaps to the hover image on ACTION_DOWN; on ACTION_UP it restores the
			// idle image, stores 1 and opens the content screen.
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Other actions, such as ACTION_MOVE, fall through without any change.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					fangshi_1.setBackgroundDrawable(cpc.initDrawable(R.drawable.b1_hover));
				} 
				else if (event.getAction() == MotionEvent.ACTION_UP) {
					fangshi_1.setBackgroundDrawable(cpc.initDrawable(R.drawable.b1_link));
					//设置默认
					(PreferenceManager.getDefaultSharedPreferences(main_activity.this)).edit().putInt("xingzuo", 1).commit();
					//转换页面
					changeActivity();
				}
				// Returning false leaves the event to the button's own touch handling; a Button is
				// clickable, so it keeps the gesture and ACTION_UP still reaches this listener.
				return false;
			}
		});
        // Same pattern as the first button, with the number 2 and the b2 drawables.
        fangshi_2.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// The number stored on ACTION_UP must match a case in neirong_activity's switch;
				// numbers outside 1 to 10 show nothing there.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					fangshi_2.setBackgroundDrawable(cpc.initDrawable(R.drawable.b2_hover));
				} 
				else if (event.getAction() == MotionEvent.ACTION_UP) {
					fangshi_2.setBackgroundDrawable(cpc.initDrawable(R.drawable.b2_link));
					//设置默认
					(PreferenceManager.getDefaultSharedPreferences(main_activity.this)).edit().putInt("xingzuo", 2).commit();
					//转换页面
					changeActivity();
				}
				return false;
			}
		});
        fangshi_3.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// For example, a tap here stores 3, so the content screen shows values13, values03
				// and the modeng image.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					fangshi_3.setBackgroundDrawable(cpc.initDrawable(R.drawable.b3_hover));
				} 
				else if (event.getAction() == MotionEvent.ACTION_UP) {
					fangshi_3.setBackgroundDrawable(cpc.initDrawable(R.drawable.b3_link));
					//设置默认
					(PreferenceManager.getDefaultSharedPreferences(main_activity.this)).edit().putInt("xingzuo", 3).commit();
					//转换页面
					changeActivity();
				}
				return false;
			}
		});
        fangshi_4.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Same pattern with the number 4 and the b4 drawables.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					fangshi_4.setBackgroundDrawable(cpc.initDrawable(R.drawable.b4_hover));
				} 
				else if (event.getAction() == MotionEvent.ACTION_UP) {
					fangshi_4.setBackgroundDrawable(cpc.initDrawable(R.drawable.b4_link));
					//设置默认
					(PreferenceManager.getDefaultSharedPreferences(main_activity.this)).edit().putInt("xingzuo", 4).commit();
					//转换页面
					changeActivity();
				}
				return false;
			}
		});
        // Same pattern with the number 5 and the b5 drawables.
        fangshi_5.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					fangshi_5.setBackgroundDrawable(cpc.initDrawable(R.drawable.b5_hover));
				} 
				else if (event.getAction() == MotionEvent.ACTION_UP) {
					fangshi_5.setBackgroundDrawable(cpc.initDrawable(R.drawable.b5_link));
					//设置默认
					(PreferenceManager.getDefaultSharedPreferences(main_activity.this)).edit().putInt("xingzuo", 5).commit();
					//转换页面
					changeActivity();
				}
				return false;
			}
		});
        // Same pattern with the number 6 and the b6 drawables.
        fangshi_6.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					fangshi_6.setBackgroundDrawable(cpc.initDrawable(R.drawable.b6_hover));
				} 
				else if (event.getAction() == MotionEvent.ACTION_UP) {
					fangshi_6.setBackgroundDrawable(cpc.initDrawable(R.drawable.b6_link));
					//设置默认
					(PreferenceManager.getDefaultSharedPreferences(main_activity.this)).edit().putInt("xingzuo", 6).commit();
					//转换页面
					changeActivity();
				}
				return false;
			}
		});
        // Same pattern with the number 7 and the b7 drawables.
        fangshi_7.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					fangshi_7.setBackgroundDrawable(cpc.initDrawable(R.drawable.b7_hover));
				} 
				else if (event.getAction() == MotionEvent.ACTION_UP) {
					fangshi_7.setBackgroundDrawable(cpc.initDrawable(R.drawable.b7_link));
					//设置默认
					(PreferenceManager.getDefaultSharedPreferences(main_activity.this)).edit().putInt("xingzuo", 7).commit();
					//转换页面
					changeActivity();
				}
				return false;
			}
		});
        // Same pattern with the number 8 and the b8 drawables.
        fangshi_8.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					fangshi_8.setBackgroundDrawable(cpc.initDrawable(R.drawable.b8_hover));
				} 
				else if (event.getAction() == MotionEvent.ACTION_UP) {
					fangshi_8.setBackgroundDrawable(cpc.initDrawable(R.drawable.b8_link));
					//设置默认
					(PreferenceManager.getDefaultSharedPreferences(main_activity.this)).edit().putInt("xingzuo", 8).commit();
					//转换页面
					changeActivity();
				}
				return false;
			}
		});
        // Same pattern with the number 9 and the b9 drawables.
        fangshi_9.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					fangshi_9.setBackgroundDrawable(cpc.initDrawable(R.drawable.b9_hover));
				} 
				else if (event.getAction() == MotionEvent.ACTION_UP) {
					fangshi_9.setBackgroundDrawable(cpc.initDrawable(R.drawable.b9_link));
					//设置默认
					(PreferenceManager.getDefaultSharedPreferences(main_activity.this)).edit().putInt("xingzuo", 9).commit();
					//转换页面
					changeActivity();
				}
				return false;
			}
		});
        // Same pattern with the number 10 and the b10 drawables.
        fangshi_10.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					fangshi_10.setBackgroundDrawable(cpc.initDrawable(R.drawable.b10_hover));
				} 
				else if (event.getAction() == MotionEvent.ACTION_UP) {
					// The preference is written with commit(), which saves synchronously, before
					// changeActivity runs, so the new screen reads the new number.
					fangshi_10.setBackgroundDrawable(cpc.initDrawable(R.drawable.b10_link));
					//设置默认
					(PreferenceManager.getDefaultSharedPreferences(main_activity.this)).edit().putInt("xingzuo", 10).commit();
					//转换页面
					changeActivity();
				}
				return false;
			}
		});
        // The back button writes no preference; ACTION_UP only restores its image and finishes
        // this activity.
        back_btn.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					back_btn.setBackgroundDrawable(cpc.initDrawable(R.drawable.back_hover));
				} 
				else if (event.getAction() == MotionEvent.ACTION_UP) {
					back_btn.setBackgroundDrawable(cpc.initDrawable(R.drawable.back_link)); 
					//返回上层
					finish();
				}
				// Returns false for the same reason as the menu buttons, so ACTION_UP keeps
				// arriving.
				return false;
			}
		});
    }
    
    //初始化背景
    public void initBackground(){
    	// Gives every button its idle (link) image; it needs the button fields and cpc already
    	// set, which is why onCreate calls it after both.
    	fangshi_1.setBackgroundDrawable(cpc.initDrawable(R.drawable.b1_link));
    	fangshi_2.setBackgroundDrawable(cpc.initDrawable(R.drawable.b2_link));
    	fangshi_3.setBackgroundDrawable(cpc.initDrawable(R.drawable.b3_link));
    	fangshi_4.setBackgroundDrawable(cpc.initDrawable(R.drawable.b4_link));
    	fangshi_5.setBackgroundDrawable(cpc.initDrawable(R.drawable.b5_link));
    	fangshi_6.setBackgroundDrawable(cpc.initDrawable(R.drawable.b6_link));
    	fangshi_7.setBackgroundDrawable(cpc.initDrawable(R.drawable.b7_link));
    	fangshi_8.setBackgroundDrawable(cpc.initDrawable(R.drawable.b8_link));
    	fangshi_9.setBackgroundDrawable(cpc.initDrawable(R.drawable.b9_link));
    	fangshi_10.setBackgroundDrawable(cpc.initDrawable(R.drawable.b10_link));
    	//返回按钮
    	back_btn.setBackgroundDrawable(cpc.initDrawable(R.drawable.back_link));
    }
    
    
    //转换Activity
    public void changeActivity(){
		// The intent carries no extras; the chosen number travels only through the shared
		// preference written just before this call.
		Intent intent = new Intent(main_activity.this,neirong_activity.class);
        startActivity(intent);
    }
}
