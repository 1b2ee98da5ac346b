package com.netease.onmyoji.na.wxapi;

import com.netease.mpay.oversea.thirdapi.WeChatEntryActivity;

/**
 * 调用 mpay-oversea SDK中的 WeChatEntryActivity里的功能
 */
public class WXEntryActivity extends WeChatEntryActivity {
}
