package com.apps.sound;

/**
 * Type of HomeScreen's soundOnOffButton field. Nothing is called on it.
 */
public class AppsButton {
}
