/*
 * Parses two yyyy-MM-dd strings and reports whether the second falls on or after the first.
 */
package com.example.zterp.helper;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 *@Title   比较两个时间大小
 */
public class JudgeDateSize {

    public static boolean getTimeCompareSize(String time1,String time2){
        SimpleDateFormat df=new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
        try {
            Date dt1=df.parse(time1);
            Date dt2=df.parse(time2);
            Log.e("TAG", "getTimeCompareSize: 比较时间="+dt1+"---获取时间="+dt2);
            // Equal days give true, since both parse to the start of their day.
            if(dt2.getTime()>=dt1. getTime()){// 能判断相等情况
                return true;
            }else {
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            // Unparseable input also yields false, so false alone doesn't mean the second date is
            // earlier.
            return false;
        }
    }
}
