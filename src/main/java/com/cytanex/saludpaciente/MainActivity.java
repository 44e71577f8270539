/*
 * Declares the app's main Android activity, which adds nothing beyond Capacitor's BridgeActivity.
 */
package com.cytanex.saludpaciente;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
