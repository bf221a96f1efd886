package com.apps.sound;

/**
 * Marker type that AudioManager implements. Nothing is read from it.
 */
public interface SoundName {
}
