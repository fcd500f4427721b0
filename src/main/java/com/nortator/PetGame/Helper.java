/*
 * Builds a fixed catalogue of ten purchase entries and reads values from the app's manifest
 * meta-data. The constructor fills a static list with one PayInfo per description, each priced at
 * 20. getPayInfo looks entries up by position. Instance() creates the object lazily on first use.
 */
package com.nortator.PetGame;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.util.ArrayList;

public class Helper 
{
	private static Helper _instance = null;
	
	private static String[] payDescs = new String[] {
		"点击购买,支付20元,购买畅玩礼包",
		"点击购买,支付20元,购买钻石礼包",
		"点击购买,支付20元,购买续命礼包",
		"点击购买,支付20元,购买豪华礼包",
		"点击购买,支付20元,购买钻石200颗",
		"点击购买,支付20元,购买钻石500颗",
		"点击购买,支付20元,购买每日签到全部领取",
		"点击购买,支付20元,购买过关目标携带道具",
		"点击购买,支付20元,购买成功过关",
		"点击购买,支付20元,购买退出礼包"
	};
	
	private static ArrayList<PayInfo> _ArrayAllPayInfos = new ArrayList<PayInfo>();
	
	/**
	 * Also sets the shared instance, so calling this directly replaces what Instance() returns.
	 */
	public Helper()
	{
		_instance = this;
		
		for (int i = 0; i < 10; i++) 
		{
			// Position i takes payDescs[i], with ID 0, an empty name and goods ID, and repeat set
			// to true.
			PayInfo tmpPayInfo = new PayInfo(i, 0, "", 20, payDescs[i], true, "");
			_ArrayAllPayInfos.add(tmpPayInfo);
		}
	}
	
	public PayInfo getPayInfo(int _position)
	{
		// A position outside 0 to 9 throws from ArrayList.get.
		return _ArrayAllPayInfos.get(_position);
	}
	
	public String AppMetaData(Context ctx, String key)
	{  
        // Returns null only for a null context or an empty key; a missing key and a failed package
        // lookup both end up as the text None.
        if (ctx == null || TextUtils.isEmpty(key))  
            return null;  
        
        Object resultData = null;  
        try 
        {  
            PackageManager packageManager = ctx.getPackageManager(); 
            
            if (packageManager != null) 
            {  
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA); 
                
                if (applicationInfo != null) 
                {  
                    if (applicationInfo.metaData != null) 
                    {  
                        resultData = applicationInfo.metaData.get(key);  
                    }  
                }  
            }  
        } 
        catch (PackageManager.NameNotFoundException e) 
        {  
            e.printStackTrace();  
        }  
        
        if (resultData == null)
        {
        	resultData = "None";
        }
        
        return resultData.toString();  
    }
	
	public static Helper Instance()
	{
		if(_instance==null)
			_instance = new Helper();
		
		return _instance;
	}
}
