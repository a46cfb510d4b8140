/*
 * Empty subclass of JPush's JCommonService; all its behaviour comes from the SDK base class.
 */
package com.milelia.mhzx.receiver;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
