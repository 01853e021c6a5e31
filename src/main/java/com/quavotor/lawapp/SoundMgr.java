/*
 * Plays bundled audio clips through one MediaPlayer held by a shared instance, with keys such as
 * "3_5" mapped to raw resource IDs by getSoundNumber. setContext has to be called before Play,
 * because the player is created from that context, and WorklawActivity does so in onCreate. Play
 * reuses the current player when the same resource is asked for again, which resumes after Pause,
 * and otherwise stops and releases the old player first. Util.isPlay is set to 1 while playing and
 * to 0 after Pause or Stop.
 */
package com.quavotor.lawapp;

import android.content.Context;
import android.media.MediaPlayer;

// SoundMgr Class - Singleton Class
public class SoundMgr {

	private String[] soundList;
	private int[] soundNumber;
	private Context ctx;
	/**
	 * Resource ID of the loaded clip, or -1 when no player exists, which is what Pause and Stop
	 * check before touching pMP.
	 */
	private int playSoundNum;
	private MediaPlayer pMP;

	private static SoundMgr instance = null;

	private SoundMgr() {
		init();
	}

	public static SoundMgr getInstance() {
		if (instance == null)
			instance = new SoundMgr();
		return instance;
	}

	public void Pause() {
		if (playSoundNum != -1) {
			pMP.pause();
			Util.isPlay = 0;
		}
	}

	public void Play(int resID) {
		if(resID != playSoundNum)
		{
			Stop();
			playSoundNum = resID;
			pMP = MediaPlayer.create(ctx, resID);
		}

		pMP.start();
		Util.isPlay = 1;
	}

	public void Stop() {
		if (playSoundNum != -1) {
			playSoundNum = -1;
			pMP.stop();
			pMP.release();
			pMP = null;
			Util.isPlay = 0;
		}
	}

	/**
	 * Linear scan of the parallel arrays; an unknown key such as "2_1" gives -1.
	 */
	public int getSoundNumber(String number) {

		for (int i = 0; i < soundList.length; i++) {
			if (soundList[i].equals(number)) {
				return soundNumber[i];
			}
		}

		return -1;
	}

	/**
	 * soundList[i] pairs with soundNumber[i] for 21 entries, and playSoundNum starts at -1 so the
	 * first Play creates a player.
	 */
	public void init() {
		playSoundNum = -1;
		soundList = new String[21];
		soundNumber = new int[21];

		soundList[0] = "1_3";
		soundNumber[0] = R.raw.snd_1_3;
		soundList[1] = "3_1";
		soundNumber[1] = R.raw.snd_3_1;
		soundList[2] = "3_2";
		soundNumber[2] = R.raw.snd_3_2;
		soundList[3] = "3_3";
		soundNumber[3] = R.raw.snd_3_3;
		soundList[4] = "3_4";
		soundNumber[4] = R.raw.snd_3_4;

		soundList[5] = "3_5";
		soundNumber[5] = R.raw.snd_3_5;
		soundList[6] = "3_6";
		soundNumber[6] = R.raw.snd_3_6;
		soundList[7] = "3_7";
		soundNumber[7] = R.raw.snd_3_7;
		soundList[8] = "3_8";
		soundNumber[8] = R.raw.snd_3_8;
		soundList[9] = "3_9";
		soundNumber[9] = R.raw.snd_3_9;

		soundList[10] = "3_10";
		soundNumber[10] = R.raw.snd_3_10;
		soundList[11] = "3_11";
		soundNumber[11] = R.raw.snd_3_11;
		soundList[12] = "3_12";
		soundNumber[12] = R.raw.snd_3_12;
		soundList[13] = "18_1";
		soundNumber[13] = R.raw.snd_18_1;
		soundList[14] = "18_2";
		soundNumber[14] = R.raw.snd_18_2;

		soundList[15] = "18_3";
		soundNumber[15] = R.raw.snd_18_3;
		soundList[16] = "18_4";
		soundNumber[16] = R.raw.snd_18_4;
		soundList[17] = "18_5";
		soundNumber[17] = R.raw.snd_18_5;
		soundList[18] = "18_6";
		soundNumber[18] = R.raw.snd_18_6;
		soundList[19] = "18_7";
		soundNumber[19] = R.raw.snd_18_7;
		soundList[20] = "18_8";
		soundNumber[20] = R.raw.snd_18_8;
	}

	public void setContext(Context ctx) {
		this.ctx = ctx;
	}
}
