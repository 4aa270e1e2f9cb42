/*
 * Holds one shared logger that writes warnings and errors under a single tag. Text longer than
 * logCount characters is split into numbered chunks. getInstance creates the instance lazily with
 * double-checked locking. w and e print only when level is above their own threshold.
 */
package com.example.zterp.helper;

import android.util.Log;

/**
 *@Title  打印控制
 */
public class LogUtil {
    public static  LogUtil logUtil=null;
    private LogUtil(){}
    public static LogUtil getInstance(){
        if(logUtil==null){
            synchronized (LogUtil.class){
                if(logUtil==null){
                    logUtil=new LogUtil();
                }
            }
        }
        return logUtil;
    }

    private final String TAG="print_data";
    /**
     * Chunk size in characters; text of exactly this length is still logged whole.
     */
    private int logCount=3000;
    private final int NO_INFO=9;
    private final int ALL_INFO=3;
    private final int WRONG=1;
    private final int ERROR=2;
    private int level=NO_INFO;

    public void w(String info){
        if (level>WRONG){
            if(info.length()>logCount){
                // With logCount 3000, a 7000-character string logs slices 0–3000 and 3000–6000,
                // and the last pass takes 6000–7000 through the else branch.
                for (int i=0;i<info.length();i+=logCount){
                    if((logCount+i)<info.length()){
                        Log.w(TAG, " 打印内容-1="+info.length()+"---"+i+"   "+info.substring(i,logCount+i));
                    }else {
                        Log.w(TAG, " 打印内容-2="+info.length()+"---"+i+"   "+info.substring(i,info.length()));
                    }
                }
            }else {
                Log.w(TAG,info);
            }
        }
    }

    public void e(String info){
        if (level>ERROR){
            if(info.length()>logCount){
                for (int i=0;i<info.length();i+=logCount){
                    if((logCount+i)<info.length()){
                        Log.e(TAG, " 打印内容="+i+"   "+info.substring(i,logCount+i));
                    }else {
                        Log.e(TAG, " 打印内容="+i+"   "+info.substring(i,info.length()));
                    }
                }
            }else {
                Log.e(TAG,info);
            }
        }
    }



}
