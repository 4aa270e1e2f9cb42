/*
 * Subclasses the JPush common service, adding no behavior of its own.
 */
package com.example.zterp.service;

import cn.jpush.android.service.JCommonService;

public class MyJCommonService extends JCommonService {

}
