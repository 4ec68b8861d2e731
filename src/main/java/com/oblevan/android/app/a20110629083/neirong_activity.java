/*
 * Shows the content for the item chosen on the menu screen, in a full-screen portrait layout.
 * onCreate reads the screen density, builds cpc, looks up the views, and pads and sizes them
 * through cpc. It then reads the number stored under "xingzuo" in the default shared preferences
 * and uses a switch to pick a title string, a body string, a per-item image and a shared
 * background image. The back button swaps its image on touch and finishes the activity on release.
 */
package com.oblevan.android.app.a20110629083;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import org.screen.manager.ChangePubClass;


public class neirong_activity extends Activity {
	 float density = 0;
	 ChangePubClass cpc = null;
	 Drawable dw=null;
	 Drawable di =null;
	 /**
	  * Holds the number read from preferences; 0 means nothing was stored.
	  */
	 int xingzuo = 0;
	 /**
	  * fu, neirong, di and dw are set only by the switch cases and stay null for any other number.
	  */
	 String fu = null;
	 String neirong = null;
	 RelativeLayout neirong_background = null;
	 RelativeLayout main_padding =null;
	 TextView text_view=null;
	 ScrollView scroll_view = null;
	 Button back_btn02 = null;
	 LinearLayout back_padding02 = null;
	 LinearLayout li = null;
	 TextView tx = null;

  @Override
  public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      //去除标题栏
      this.requestWindowFeature(Window.FEATURE_NO_TITLE);
   	  //去除title
      getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
      WindowManager.LayoutParams.FLAG_FULLSCREEN);  
      //设置为竖屏
       setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); 
      //得到分辩率
      DisplayMetrics dm = getApplicationContext().getResources().getDisplayMetrics();
       
       // Fills dm from the default display before density is read, matching main_activity.
       getWindowManager().getDefaultDisplay().getMetrics(dm);
       
       //当前设备的缩放密度因子
       density = dm.density;
       
       
      
      // Inflated before every findViewById call below.
      setContentView(R.layout.neirong_layout);
      cpc = new ChangePubClass(this,density);
      neirong_background = (RelativeLayout)findViewById(R.id.nei_background);
      li = (LinearLayout) findViewById(R.id.tupian007);
      //设置布局
      main_padding =(RelativeLayout) findViewById(R.id.main_padding);
      //text
      text_view = (TextView) findViewById(R.id.text_view);
      // Only the top gets padding, using cpc's vertical conversion of 230.
      main_padding.setPadding(0, (int)cpc.changeOneDimensionForY(230), 0, 0);
      
      //设置可变的scroll_view的是宽度和高度
      scroll_view = (ScrollView) findViewById(R.id.scroll_view);
      // Changes the params that came from inflation and sets them back, which makes the scroll
      // view apply the new size; 400 and 480 are cpc units, cast to int.
      ViewGroup.LayoutParams ll = scroll_view.getLayoutParams();
      ll.width = (int) cpc.changeOneDimensionForX(400);
      ll.height = (int)cpc.changeOneDimensionForY(480);
      scroll_view.setLayoutParams(ll);
      back_btn02 = (Button) findViewById(R.id.back_btn02);
      tx = (TextView) findViewById(R.id.wenzi007);
      back_padding02 = (LinearLayout) findViewById(R.id.back_padding02);
      // Left padding only, a horizontal conversion of 30, so the back button sits in from the
      // edge.
      back_padding02.setPadding((int)cpc.changeOneDimensionForX(30), 0, 0, 0);
      //获取上个布局传过来的值
      xingzuo = (PreferenceManager.getDefaultSharedPreferences(this)).getInt("xingzuo", 0);
      back_btn02.setBackgroundDrawable(cpc.initDrawable(R.drawable.back_link));
//广告相关属性
      LinearLayout layout = (LinearLayout)findViewById(R.id.linear);//得到主布局
      AdView adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");//创建adView并指定发布的唯一id
      layout.addView(adView);//添加到主布局
      AdRequest request = new AdRequest();//请求
      request.setTesting(false); //发布版本
      adView.loadAd(request);
      //根据不同的值显示不同的内容
      switch (xingzuo) {
		case 1:
			   fu = getResources().getString(R.string.values11);
			   //向布局添加背景图
			   di = cpc.initDrawable(R.drawable.douniu);
			   dw = cpc.initDrawable(R.drawable.neirong);
			   //设置文字内容
			   neirong =	getResources().getString(R.string.values01);
			break;
      case 2:
    	   fu = getResources().getString(R.string.values12);
    	   //向布局添加背景图
		   di = cpc.initDrawable(R.drawable.ludi);
		   dw = cpc.initDrawable(R.drawable.neirong);
		   //设置文字内容
		   neirong =	getResources().getString(R.string.values02);
		break;
      case 3:
    	   fu = getResources().getString(R.string.values13);
    	   //向布局添加背景图
		   di = cpc.initDrawable(R.drawable.modeng);
		   dw = cpc.initDrawable(R.drawable.neirong);
		 //设置文字内容
		   neirong =	getResources().getString(R.string.values03);
		break;
      case 4:
    	   fu = getResources().getString(R.string.values14);
    	   //向布局添加背景图
    	   di = cpc.initDrawable(R.drawable.dongxue);
    	   dw = cpc.initDrawable(R.drawable.neirong);
    	   //设置文字内容
		   neirong =	getResources().getString(R.string.values04);
		break;
      case 5:
    	   fu = getResources().getString(R.string.values15);
    	   //向布局添加背景图
    	   di = cpc.initDrawable(R.drawable.shuini);
    	   dw = cpc.initDrawable(R.drawable.neirong);
    	   //设置文字内容
		   neirong =	getResources().getString(R.string.values05);
		break;
      case 6:
    	   fu = getResources().getString(R.string.values16);
    	   //向布局添加背景图
    	   di = cpc.initDrawable(R.drawable.shuita);
    	   dw = cpc.initDrawable(R.drawable.neirong);
    	 //设置文字内容
		   neirong =	getResources().getString(R.string.values06);
		break;
      case 7:
    	   fu = getResources().getString(R.string.values17);
    	   //向布局添加背景图
		   di = cpc.initDrawable(R.drawable.a1);
		   dw = cpc.initDrawable(R.drawable.neirong);
		   // 设置文字内容
		   neirong =	getResources().getString(R.string.values07);
		break;
      case 8:
    	   fu = getResources().getString(R.string.values18);
    	   //向布局添加背景图
		   di = cpc.initDrawable(R.drawable.a2);
		   dw = cpc.initDrawable(R.drawable.neirong);
		   //设置文字内容
		   neirong =	getResources().getString(R.string.values08);
		break;
      case 9:
    	   fu = getResources().getString(R.string.values19);
    	   //向布局添加背景图
		   di = cpc.initDrawable(R.drawable.a3);
		   dw = cpc.initDrawable(R.drawable.neirong);
		   //设置文字内容
		   neirong =	getResources().getString(R.string.values09);
		break;
      case 10:
    	   fu = getResources().getString(R.string.values20);
    	 //向布局添加背景图
    	   di = cpc.initDrawable(R.drawable.a4);
    	   dw = cpc.initDrawable(R.drawable.neirong);
    	   //设置文字内容
 		   neirong =	getResources().getString(R.string.values10);
		break;
      // For 0 or any value outside 1 to 10, all four fields stay null and are passed on as null
      // below.
      default:
		break;
	}
      //设定当前星座名称
      tx.setText(fu);
      //设定文字内容
      text_view.setText(neirong);
      
      // The shared background fills the whole nei_background layout, while the per-item image goes
      // on the tupian007 layout.
      neirong_background.setBackgroundDrawable(dw);
      li.setBackgroundDrawable(di);
      
		//返回按钮触控效果
      back_btn02.setOnTouchListener(new OnTouchListener() {
			// Same touch pattern as main_activity's back button: hover image on ACTION_DOWN, idle
			// image and finish() on ACTION_UP.
			@Override
			public boolean onTouch(View v, MotionEvent event) {
					if (event.getAction() == MotionEvent.ACTION_DOWN) {
						back_btn02.setBackgroundDrawable(cpc.initDrawable(R.drawable.back_hover));
		} 
		else if (event.getAction() == MotionEvent.ACTION_UP) {
			  back_btn02.setBackgroundDrawable(cpc.initDrawable(R.drawable.back_link));
			//返回上层
			finish();
		}
		// Returning false leaves the event to the button's own handling, which keeps the gesture
		// so ACTION_UP arrives here.
		return false;
	}
});
  }
}
