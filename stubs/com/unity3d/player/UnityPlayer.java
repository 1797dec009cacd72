// Stand-in for Unity's player class, which the Unity engine provides in a game. The host sets
// currentActivity to the game's activity before it creates the plug-in object.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer
{
	/**
	 * Null until the host sets it; Unity sets it itself.
	 */
	public static Activity currentActivity;
}
