/*
 * Plays a list of sound resources one after another as spoken navigation guidance. playMedia
 * stores the context, the ID array and the count in fields, then starts the first item from a
 * background thread. When each player finishes, it stops and releases itself and starts the next
 * index, so the items play in order. The chain ends at the count, at an ID that is not positive,
 * or when a resource cannot be created.
 */
package nl.vv.fietsknoop;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PlayMedia {

    private MediaPlayer mediaPlayer = null;
    private int[] soundIDs;
    /**
     * Holds the number of items to play, not a position. Indices 0 to soundIdx-1 are played.
     */
    private int soundIdx = 0;
    private Context context;

    /**
     * Starts item index, and its completion listener calls this method again with index+1. For
     * example, with a count of 3 the items at 0, 1 and 2 play, and the call for 3 does nothing.
     */
    public void setNextMediaForMediaPlayer(MediaPlayer mp, int index){
        if (index < soundIdx) {  // only if there are more items to play
            int mediaFileID = soundIDs[index];
            if (mediaFileID > 0) {  // only if the ID is a valid audio resource ID
                AudioAttributes attributes = null;
                attributes = new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_ASSISTANCE_NAVIGATION_GUIDANCE)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                        .build();
                // create prepares the player straight away. It returns null on failure, which ends
                // the chain with no later items.
                MediaPlayer nextmp = MediaPlayer.create(context, mediaFileID, attributes, 0);
                if (nextmp == null) return;  // the resource could not be prepared
                nextmp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        setNextMediaForMediaPlayer(null, index + 1); // play the next item
                    }
                });
                nextmp.start();
            }
        }
    }

    public void playMedia(Context context_, int mediaFileIDs[], int size) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        context = context_;
        soundIDs = mediaFileIDs;
        // Only the first size entries are played, even if the array is longer.
        soundIdx = size;

        executor.execute(new Runnable() {
            public void run() {
                // Execution in background thread here
                try {
                    // Only the start of the first item is covered by these catches. Later items
                    // start from completion callbacks, outside this try.
                    setNextMediaForMediaPlayer(mediaPlayer, 0);
                } catch (IllegalArgumentException ia) {
                } catch (SecurityException se) {
                } catch (IllegalStateException ise) {
                }

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Post results to UI thread here
                    }
                });
            }
        });
        executor.shutdown();
    }
}
