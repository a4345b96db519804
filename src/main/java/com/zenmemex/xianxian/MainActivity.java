/*
 * Extends Capacitor's BridgeActivity without overrides, so all its behavior is inherited
 * unchanged.
 */
package com.zenmemex.xianxian;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
