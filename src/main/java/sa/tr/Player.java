/*
 * Started service that plays a phrase's sound. Callers set GlobalVariables.currPhrase and call
 * startService. Each call reaches onStart, which replaces the current MediaPlayer with one for
 * that phrase's raw resource and starts it. The static isPlaying flag is true from that start
 * until onDestroy.
 */
package sa.tr;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

import zalsaNia.GlobalVariables;

public class Player extends Service
{
	private static final String TAG = "MyService";
	MediaPlayer mp;
	public static boolean isPlaying = false;
	
	@Override
	public IBinder onBind(Intent intent) 
	{
		// Returning null means the service can only be started, not bound.
		return null;
	}

	public void onCreate() 
	{
		Log.d(TAG, "onCreate");
		
		// With no current phrase, no player is made here; onStart still needs currPhrase to be
		// set.
		if(GlobalVariables.currPhrase != null)
		{
			mp = new MediaPlayer();
			mp = MediaPlayer.create(this, GlobalVariables.currPhrase._soundFileResId);
			mp.setLooping(false);
		}
	}

	public void onDestroy() 
	{
		Toast.makeText(this, "Bamteli durduruldu.", Toast.LENGTH_LONG).show();
		Log.d(TAG, "onDestroy");
		if(mp != null)
			mp.stop();
		isPlaying = false;
	}

	public void onStart(Intent intent, int startid) 
	{
	    
		Log.d(TAG, "onStart");
		
		// Each start releases the player held in mp and builds a new one from the current phrase.
		if(mp != null)
			mp.release();
		mp = MediaPlayer.create(this, GlobalVariables.currPhrase._soundFileResId);
		mp.start();
		isPlaying = true;
	}		
}
