/*
 * Declares the app's activity, inheriting all of its behavior from Capacitor's BridgeActivity.
 */
package fr.alderen.treuillage;

import com.getcapacitor.BridgeActivity;

/**
 * The empty body adds no overrides, so BridgeActivity's behavior applies unchanged.
 */
public class MainActivity extends BridgeActivity {}
