/*
 * Runs the main mosaic editing screen. Seven buttons share one click listener: they load a
 * picture, clear or save the MosaicView, or open pop-up menus and dialogs that change its effect,
 * mode, color and brush size. Startup registers the screen with ScreenManager, starts a background
 * service and sets up an ad banner, which is shown only when two online-config flags stored
 * through AAComShare both read true. Results return through onActivityResult by request code: 44
 * closes the screen, 10 turns a picked Uri into a file path for the view, and 9 loads a fixed
 * photo path. The three pop-up menus are built on first tap and then reused.
 */
package com.ixnenor.mosaic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;

import com.umeng.analytics.MobclickAgent;

import ijk.mno.xyz.AdManager;
import ijk.mno.xyz.br.AdSize;
import ijk.mno.xyz.br.AdView;
import ijk.mno.xyz.onlineconfig.OnlineConfigCallBack;
import ijk.mno.xyz.st.SpotManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedList;
import java.util.List;

public class ProMosaic extends Activity 
{
	private MosaicView mvImage;
	private Button btLoad, btClear, btSave,btEffect,bt_color,btMode,btMySize;
	/**
	 * Six resolved color values, kept in the same order as the six entries built in initPop_color,
	 * because the color listener indexes this array with the tapped position.
	 */
	private Integer[] mycolors;
	private PopMenuList effectList;
	private PopMenuList_Color pop_color;
	private PopMenuList modeList;
    private Activity myActivity;
    LinearLayout adLayout;
	/**
	 * Static flag that other code can read: set true in onCreate and onResume, and false in
	 * onPause.
	 */
	public static boolean isRunning = false;
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		isRunning = true;
        ScreenManager.getScreenManager().pushActivity(this);
		myActivity=this;
		Intent intent = new Intent(this,AAABgService.class);
		intent.putExtra("initTime", "initTime");
		startService(intent);
		// The layout must be set before initAds and showAdBanner, since showAdBanner looks up
		// adLayout in it; the view and button lookups below need it too.
		setContentView(R.layout.pro_mosaic);
		this.initAds(myActivity);//初始化购买有米广告
		this.showAdBanner();//展示购买的广告
		mycolors = new Integer[] {
	            getResources().getColor(R. color.red) ,
	            getResources().getColor(R. color.gray3) ,
	            getResources().getColor(R.color.white_blue),
	            getResources().getColor(R. color.white_green),
	            getResources().getColor(R. color.purple),
	            getResources().getColor(R. color.white_yello)
	    };
		mvImage = findViewById(R.id.iv_content);
		mvImage.setMosaicColor(getResources().getColor(R. color.red));//马赛克笔颜色(画笔初始颜色)
		mvImage.setStrokeColor(getResources().getColor(R.color.white_red));//设置线笔颜色(画笔初始颜色)
		btLoad = findViewById(R.id.bt_load);
		btClear = findViewById(R.id.bt_clear);
		btSave = findViewById(R.id.bt_save);
		btMode = findViewById(R.id.bt_mode);
		btEffect = findViewById(R.id.bt_effect);
		btMySize= findViewById(R.id.bt_mysize);
		bt_color=findViewById(R.id.bt_color);
		// All seven buttons share the single listener cl, which tells them apart by comparing the
		// tapped view with these fields.
		btLoad.setOnClickListener(cl);
		btClear.setOnClickListener(cl);
		btSave.setOnClickListener(cl);
		btEffect.setOnClickListener(cl);
		bt_color.setOnClickListener(cl);
		btMode.setOnClickListener(cl);
		btMySize.setOnClickListener(cl);
	}
	
   
	@Override
	protected void onPause() 
	{
		isRunning = false;
		super.onPause();
		MobclickAgent.onPause(this);
	}
	@Override
	protected void onResume() {
		super.onResume();    //在这里开启计时
		MobclickAgent.onResume(this);
		isRunning = true;
		//记录并保存启用时间
		AAComShare.setStrToTemp(this, "Last_Use_Time", AADate.getTime());
	}
	/*
	/购买的有米广告的各种参数配置*/
	private void initAds(final Context context){
		// Sets up the ad SDK with the id and key from string resources and preloads spot ads. The
		// two online-config lookups below only store flags, and showAdBanner reads those flags.
		AdManager.getInstance(context.getApplicationContext()).setEnableDebugLog(false);
		AdManager.getInstance(context.getApplicationContext()).init(context.getResources().getString(R.string.my_id),context.getResources().getString(R.string.my_key),false);
		SpotManager.getInstance(context.getApplicationContext()).loadSpotAds();
		// setDownloadTipsDisplay 统一设置提示消息是否要在通知栏显示。提醒用户在开始下载和下载完成。
		AdManager.setIsDownloadTipsDisplayOnNotification ( false );
		// setInstallationSuccessTipsDisplay 统一设置提示是否要在通知栏显示 安装成功 提醒用户广告应用已经安装到手机可以立即使用。
		AdManager.setIsInstallationSuccessTipsDisplayOnNotification(false);
		//设置广告退出动画
		SpotManager.getInstance( context ).setAnimationType( SpotManager.ANIM_NONE);
		//动态控制广告是否展示。ChnnelId和您在有米申请的应用的渠道ChnnelId相同，value是y控制展示，如果是其它控制不展示
		AdManager.getInstance(context.getApplicationContext()).asyncGetOnlineConfig(getResources().getString(R.string.my_channel), new OnlineConfigCallBack() {
			
			@Override
			public void onGetOnlineConfigSuccessful(String key, String value) {
				// A null value leaves the stored isShow flag unchanged; any value other than
				// exactly y, such as Y or n, stores false.
				if(value!=null)
				{
					if(value.equals("y"))
					{
					AAComShare.setBoolToTemp(context,"isShow",true);
					}
					else AAComShare.setBoolToTemp(context,"isShow",false);
				}
				
			}
			
			// Nothing is written on failure, so the flag keeps whatever was stored before.
			@Override
			public void onGetOnlineConfigFailed(String key) {
				
			}
		});
		//动态控制广告是否展示 appshow表示控制所有渠道。
		AdManager.getInstance(context.getApplicationContext()).asyncGetOnlineConfig("appshow", new OnlineConfigCallBack() {
			
			@Override
			public void onGetOnlineConfigSuccessful(String key, String value) {
				// Same rule for appShow: only the exact value y stores true, and null writes
				// nothing.
				if(value!=null)
				{
					if(value.equals("y"))
					{
					//两个都要展示
					AAComShare.setBoolToTemp(context,"appShow",true);
					
					}
					else AAComShare.setBoolToTemp(context,"appShow",false);
				}
			}
			
			@Override
			public void onGetOnlineConfigFailed(String key) {
				
			}
		});
		}
	/**
	 * Adds a full-width banner to adLayout, then makes the layout visible only when appShow and
	 * isShow both read true. For example, appShow true with isShow false leaves the visibility as
	 * the layout file sets it. Because initAds has only just started its lookups, this check can
	 * see flags stored before this launch. Any exception, such as a missing adLayout, is printed
	 * and the screen continues without a banner.
	 */
	private void showAdBanner()
	{
		try
		{
		AdView adView = new AdView(myActivity, AdSize.FIT_SCREEN);
		adLayout = myActivity.findViewById(R.id.adLayout);
		// 将adView添加到父控件中(注：该父控件不一定为您的根控件，只要该控件能通过addView能添加广告视图即可)
		adLayout.addView(adView);
		//动态控制广告是否展示 两个都要展示
		if(AAComShare.getBoolFrTemp(myActivity,"appShow") && AAComShare.getBoolFrTemp(myActivity,"isShow"))
		{
			adLayout.setVisibility(View.VISIBLE);//展示广告
		}
		}
		catch(Exception e)
		 {
			e.printStackTrace();
		 }

	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Only the first back event of a press opens ExitDialog with request code 44;
		// onActivityResult finishes the screen when that dialog returns RESULT_OK. Repeated back
		// events fall through to return false.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) 
		{
			Intent goExitDialog = new Intent(this,ExitDialog.class);
			startActivityForResult(goExitDialog,44);
			return true;
		}
		// Returning false for other keys leaves their handling to the default path.
		return false ;
	}
	private OnClickListener cl = new OnClickListener()
	{
		public void onClick(View v) 
		{
			// Each branch compares the tapped view with a button field set in onCreate, so a view
			// that is none of them does nothing.
			if (v.equals(btLoad))
			{
				new Choice_Tx_Dialog(ProMosaic.this).show();
			}
			else if (v.equals(btClear))
			{
				mvImage.clear();
				mvImage.setErase(false);
			}
			else if (v.equals(btSave)) 
			{
				// A null path from save shows a prompt to pick and edit a picture; otherwise the
				// dialog shows the saved path. Either dialog closes from its single confirm
				// button.
				String path=mvImage.save();
				if(path==null)
				{
					final MyAlertDialog mad = new MyAlertDialog(ProMosaic.this);
					mad.setMessage("请选择图片并修改");
					
					mad.setPositiveButton("确定", new OnClickListener() 
					{
						public void onClick(View v) 
						{
							mad.dismiss();
						}
					});
					mad.show();
				}
				else
				{
					final MyAlertDialog mad = new MyAlertDialog(ProMosaic.this);
					mad.setMessage("图片保存路径"+path);
					
					mad.setPositiveButton("确定", new OnClickListener() 
					{
						public void onClick(View v) 
						{
							mad.dismiss();
						}
					});
					mad.show();
				}
			}
			else if (v.equals(bt_color))
			{
				// Each menu is created on first use by its init method, then shown with the tapped
				// button as anchor.
				initPop_color();
		    	pop_color.show(bt_color);
			} 
			else if (v.equals(btEffect))
			{
				initEffectList();
				effectList.show(btEffect);
			} 
			else if (v.equals(btMode)) 
			{
				initModeList();
				modeList.show(btMode);
			}
			else if (v.equals(btMySize))
			{
			   showSeekBar();
		}
	  }
    };
        private void showSeekBar(){
		new SeekBar_Dialog( ProMosaic.this,mvImage).show();
	    }
        private PopMenuList_Color.ListMenuListener_Color pop_color_lis=new PopMenuList_Color.ListMenuListener_Color()
        {
	     public void onItemClick(int index)
	     {
		 // Choosing a color also switches the effect to COLOR. For example, tapping the fourth
		 // item (index 3) sets mycolors[3], the white_green value. The index must stay within the
		 // six entries of mycolors.
		 mvImage.setEffect(MosaicView.Effect.COLOR);
		 mvImage.setMosaicColor(mycolors[index]);
		 }
        };
	private PopMenuList.ListMenuListener el = new PopMenuList.ListMenuListener()
	{
		public void onItemClick(int index) 
		{
			// Indices follow the order in which initEffectList adds items: 0 color, 1 grid, 2
			// blur. Any other index is ignored.
			if (index == 0)
			{
				mvImage.setEffect(MosaicView.Effect.COLOR);
			}
			else if (index == 1) 
			{
				mvImage.setEffect(MosaicView.Effect.GRID);
			} 
			else if (index == 2)
			{
				mvImage.setEffect(MosaicView.Effect.BLUR);
			}
		}
	};
	private void initEffectList()
	{
		if (effectList == null)
		{
			effectList = new PopMenuList(this);
			List<PopMenuList.MenuItem> items = new LinkedList<PopMenuList.MenuItem>();
			items.add(new PopMenuList.MenuItem(null, getResources().getString(R.string.effect_color)));
			items.add(new PopMenuList.MenuItem(null, getResources().getString(R.string.effect_grid)));
			items.add(new PopMenuList.MenuItem(null, getResources().getString(R.string.effect_blur)));
			effectList.setItems(items);
			effectList.setListMenuListener(el);
		}
	}
	private void initPop_color()
	{
	   if(pop_color==null)
	   {
	    	pop_color=new PopMenuList_Color(this);
	    	List<PopMenuList_Color.MenuItem_Color> items=new LinkedList<PopMenuList_Color.MenuItem_Color>();
			// Labels and colors pair up by position with mycolors, which is why that array's order
			// matters.
			items.add(new PopMenuList_Color.MenuItem_Color(null,"红色",mycolors[0]));
			items.add(new PopMenuList_Color.MenuItem_Color(null,"灰色",mycolors[1]));
			items.add(new PopMenuList_Color.MenuItem_Color(null,"蓝色",mycolors[2]));
			items.add(new PopMenuList_Color.MenuItem_Color(null,"绿色",mycolors[3]));
			items.add(new PopMenuList_Color.MenuItem_Color(null,"紫色",mycolors[4]));
			items.add(new PopMenuList_Color.MenuItem_Color(null,"黄色",mycolors[5]));
			pop_color.setItems(items);
			pop_color.setListMenuListener_Color(pop_color_lis);
	    }
	}
	private PopMenuList.ListMenuListener ml = new PopMenuList.ListMenuListener()
	{
		public void onItemClick(int index) 
		{
			// Indices follow initModeList: 0 is path mode and 1 is grid mode; anything else is
			// ignored.
			if (index == 0) 
			{
				mvImage.setMode(MosaicView.Mode.PATH);
			} 
			else if (index == 1)
			{
				mvImage.setMode(MosaicView.Mode.GRID);
			}
		}
	};
	private void initModeList()
	{
		if (modeList == null)
		{
			modeList = new PopMenuList(this);
			List<PopMenuList.MenuItem> items = new LinkedList<PopMenuList.MenuItem>();
			items.add(new PopMenuList.MenuItem(null, getResources().getString(R.string.mode_path)));
			items.add(new PopMenuList.MenuItem(null, getResources().getString(R.string.mode_grid)));
			modeList.setItems(items);
			modeList.setListMenuListener(ml);
		}
	}
	
	@Override
	public void onActivityResult(int requestCode,int resultCode,Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Results other than RESULT_OK, such as a cancelled picker or exit dialog, are ignored.
		if(resultCode==Activity.RESULT_OK)
		{
			if(requestCode==44)
			{//退出
				finish();
			}
			if (requestCode == 10)
			{
				Uri uri = data.getData();
				// The Uri's own path is used when it names an existing file; otherwise the media
				// store is queried for the picture's DATA column.
				String imgPath = uri.getPath();
				try {
					if (!AACom.isFileExist(imgPath)) {

						// 如果不是文件，就查询数据库
						String[] proj = { MediaStore.Images.Media.DATA };  
						// Any failure here, such as a null cursor, a missing column or an empty
						// result, is caught below and leaves imgPath null, as does a null column.
						Cursor cursor = managedQuery(uri, proj, null, null, null);  
						int column_index = cursor.  
								getColumnIndexOrThrow(MediaStore.Images.Media.DATA);  
						cursor.moveToFirst();  
						imgPath = cursor.getString(column_index);
					}
				}
				catch(Exception e)
				{
					e.printStackTrace();
					imgPath = null;
				}
				// Fallback when no file path was found: the stream behind the Uri is decoded and
				// written into the cache directory under a date-based name. The cache path, a
				// separator and that name then become imgPath. If decoding yields null, imgPath
				// stays null.
				if(imgPath==null)
				{//如果上面没拿到路径，那么只能拿到Bitmap
					//那么就直接拿出来放在缓存中
					Bitmap mybitmap = null ;
					  try (InputStream in = getContentResolver().openInputStream(uri)) { 
						  mybitmap = BitmapFactory.decodeStream(in); 
					   } catch (IOException e) 
					     {e.printStackTrace();} 
					  if (mybitmap != null) {
					  String mypathName = AADate.getDateStrName();
					  AACom.saveChoiceImage(AACommon.getCacheFilesPath(), mypathName, mybitmap);
					  imgPath = AACommon.getCacheFilesPath()+File.separator+mypathName;
					  }
				}
				// The view is handed the file path found, or null when no picture could be read.
				mvImage.setSrcPath(imgPath);
			}
			else if (requestCode == 9)
			{
				// Request 9 does not read the returned Intent and loads the fixed path from
				// AACommon.getPathPhoto1.
				mvImage.setSrcPath(AACommon.getPathPhoto1());
			}
		}
	}
}
