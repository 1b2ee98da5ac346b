/*
 * Order data passed to an SDK's order check; it holds no fields.
 */
package com.netease.ntunisdk.base;

public class OrderInfo {
}
