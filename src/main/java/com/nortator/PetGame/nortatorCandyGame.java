/*
 * Hosts the Cocos2d-x game and connects it to the game-center SDK for payments and exit. pay()
 * stores the item position in a static field and posts a message to the main-looper handler built
 * in onCreate. That handler calls PayTo and doPay, which read the price and names for the
 * position, open the SDK payment and report success through the native payResult. onCreate must
 * run before pay(), because payHandler stays null until then.
 */
package com.nortator.PetGame;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.Toast;

import com.nearme.game.sdk.GameCenterSDK;
import com.nearme.game.sdk.callback.GameExitCallback;
import com.nearme.game.sdk.callback.SinglePayCallback;
import com.nearme.game.sdk.common.util.AppUtil;

import java.io.File;
import java.util.Random;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class nortatorCandyGame extends Cocos2dxActivity{
	public final static int REQUEST_TYPE=2014;
	private static Activity actInstance;
	/**
	 * Written by pay() and read later by doPay() on the main thread; it indexes the three parallel
	 * arrays below, so valid values are 0 to 9.
	 */
	public static int iRealPosition = 0;
	
	public static Handler myHandler = null;
	public static Handler payHandler = null;

	private static long exitTime=0;
	//物品列表
	private static String[] productdesc = new String[] {"畅玩礼包", "钻石礼包", "续命礼包 ",
        "豪华礼包", "钻石200颗", "钻石500颗", "每日签到全部领取", "过关目标携带道具", "成功过关", "退出礼包"};
	
	private static String[] productname = new String[] {"畅玩礼包", "钻石礼包", "续命礼包 ",
        "豪华礼包", "钻石200颗", "钻石500颗", "每日签到全部领取", "过关目标携带道具", "成功过关", "退出礼包"};
	
	private static int[] price = new int[] {800, 1500, 1000, 2500, 500, 1000, 0, 1000, 1000, 2000};
	
	public static native void getDuiHuanGoods(String cardNo);  
	//更新支付结果
	public static native void payResult();
	
	public native void setSdkAndPayTactics(int payType,String paytactic);

	static { 
		// Loads the native library when the class initialises, before any native method here can
		// be called.
		System.loadLibrary("cocos2dcpp");
	}
	
	//handler做线程通信
	static class H extends Handler{
		public void handleMessage(Message msg){
			Toast.makeText(actInstance, "购买失败", Toast.LENGTH_LONG).show();
		}
	}
	static H h = new H();
	
	private static void showFail(){
		h.sendEmptyMessage(1);
	}

	public static Activity getInstance(){
		return actInstance;
	}

	/**
	 * Unlike Helper.AppMetaData, which falls back to None, this throws RuntimeException when the
	 * package lookup fails or the key is absent.
	 */
	private static String getMetaDataValue(String name) {
	    Object value = null;
	    PackageManager packageManager = getContext().getPackageManager();
	    try {
	        ApplicationInfo applicationInfo = packageManager.getApplicationInfo(getContext().getPackageName(), PackageManager.GET_META_DATA);
	        if (applicationInfo != null) {
	            if (applicationInfo.metaData != null) {
	                value = applicationInfo.metaData.get(name);
	            }
	        }
	    } catch (PackageManager.NameNotFoundException e) {
	        throw new RuntimeException("Could not read the name in the manifest file.", e);
	    }
	    if (value == null) {
	        throw new RuntimeException("The name '" + name + "' is not defined in the manifest file's meta data.");
	    }
	    return value.toString();
	}
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.e("ese", "pay");
		// Set early because the static payment, exit and toast code all pass actInstance as their
		// Activity.
		actInstance = this;
		
		//保持屏幕一直亮
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		//初始化
		Initialize();
		
		//支付handler预置
		payHandler = new Handler(getContext().getMainLooper()){
			@Override
			public void handleMessage(Message msg)
			{
				super.handleMessage(msg);
				// Runs on the main looper, so the SDK payment starts on the UI thread whatever
				// thread called pay().
				nortatorCandyGame.PayTo();
			}
		};
	}
	
	private void Initialize() {

	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	public static void pay(int type,boolean isTwice){
		//获取支付入参
		iRealPosition = type;
		Message message = new Message();
		payHandler.sendMessage(message);
	}
	
	private static void doPay()
	{
		// 本地生成订单号
        int amount = price[iRealPosition];
        // The order number is the current time in milliseconds plus a random 0 to 999, as text: at
        // 1000000 ms with random 37 it is 1000037.
        com.nearme.game.sdk.common.model.biz.PayInfo payInfo = new com.nearme.game.sdk.common.model.biz.PayInfo("" + (System.currentTimeMillis() + new Random().nextInt(1000)), "自定义字段", amount);
        payInfo.setProductDesc(productdesc[iRealPosition]);
        payInfo.setProductName(productname[iRealPosition]);
        GameCenterSDK.getInstance().doSinglePay(actInstance, payInfo, new SinglePayCallback() {
        	@Override
            public void onSuccess(String resultMsg) {
        		// Only success notifies the native side; failure and carrier pay just show a
        		// toast.
        		payResult();
            }
        	
        	@Override
            public void onFailure(String resultMsg, int resultCode) {
        		// Any result code other than 1004 shows the failure toast.
        		if (1004 != resultCode) {
                	Toast.makeText(actInstance, "支付失败", Toast.LENGTH_SHORT).show();
                } else {
                    // 用户取消支付
                	Toast.makeText(actInstance, "支付取消", Toast.LENGTH_SHORT).show();
                }
            }
        	
        	@Override
            public void onCallCarrierPay(com.nearme.game.sdk.common.model.biz.PayInfo payInfo, boolean bySelectSMSPay) {
                //运营商计费支付
            	Toast.makeText(actInstance, "运营商支付", Toast.LENGTH_SHORT).show();
            }
        });
	}
	
	public static void PayTo()
	{
		doPay();
		// For position 9 the SDK exit flow starts right after the payment is opened, without
		// waiting for its result.
		if(iRealPosition==9)
		{
			ExitGame();
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		// The back key is consumed here and passed to the SDK exit flow; the process ends only if
		// the SDK calls exitGame.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
	       	
			GameCenterSDK.getInstance().onExit(actInstance, new GameExitCallback() {
	   	           public void exitGame() {
	   	        	   AppUtil.exitGameProcess(actInstance);
	   	           }
	   	       });
	   	       return true;
	    }

	    return super.onKeyDown(keyCode, event);
    }
	
	//退出游戏
	public static void ExitGame()
	{
		GameCenterSDK.getInstance().onExit(actInstance, new GameExitCallback() {
	           public void exitGame() {
	        	   AppUtil.exitGameProcess(actInstance);
	           }
	       });
	}
	
	
	public static void ShowTwiceDialog(){

	}
	
	
	
    @Override
	public Cocos2dxGLSurfaceView onCreateView(){
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// Red, green, blue, alpha, depth and stencil bit sizes: a 565 colour buffer with no alpha,
		// 16-bit depth and an 8-bit stencil.
		glSurfaceView.setEGLConfigChooser(5,6,5,0,16,8);
		return glSurfaceView;
	}
	
    
    public void ShowExitDialog(){
    	
        runOnUiThread(new Runnable() {
			public void run() {
		    	AlertDialog.Builder builder=new AlertDialog.Builder(actInstance);
		    	builder.setTitle("系统提示");
		    	builder.setMessage("是否退出游戏");
		    	builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						AppUtil.exitGameProcess(actInstance);
					}
				});
		    	builder.setNegativeButton("取消",new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {

					}
				});
		    	// Not cancelable, so only the two buttons close it; the negative one just
		    	// dismisses it.
		    	builder.setCancelable(false);
		    	builder.create().show();
			}
        });
	}
    
    public void paySuccessResult() {
    }
    
	
	public static void sendEvent(int _iCode) {
    	System.out.println("EliminateCandy java sendEvent start"+_iCode);	
		System.out.println("EliminateCandy java sendEvent end"+_iCode);
    }
	
	static int isAppExit(){
		// Returns 0 and restarts the two-second window once more than 2000 ms have passed, else
		// returns 1. A check at 10000 with exitTime 0 returns 0 and stores 10000; a check at 11500
		// then returns 1, and exitTime stays 10000.
		if((System.currentTimeMillis()-exitTime) > 2000){  
			sendEvent(5);
	    	exitTime = System.currentTimeMillis();
	    	return 0;
		}
		else{
			return 1;
		}
		
	}
	
	static int isSDExist(){
		// Returns 1 when external storage reports mounted and 0 for any other state.
		boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED); 
		if(sdCardExist){
			return 1;
		}
		else{
			return 0;
		}
	}
	static String getSDPath(){
		boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED); 
		File sdDir = null; 
		if(sdCardExist) 
		{                               
			sdDir = Environment.getExternalStorageDirectory();//获取根目录 
		} 
		return sdDir == null ? "" : sdDir.toString();
	}
}
