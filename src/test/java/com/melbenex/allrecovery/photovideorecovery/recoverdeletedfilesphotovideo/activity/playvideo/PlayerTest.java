/*
 * Checks the player screen using a real WAV file built in the test, which the media3 player can
 * prepare, play through and end. Tests reach the player and its play and pause controls through
 * the binding's player view, and poll for its states while its work runs off the main thread. The
 * details screen, opened from the details button, shows name, size, date and duration; that
 * duration comes from metadata registered with the shadow retriever. A path with no file must end
 * in a player error while the screen keeps working.
 */
package com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.playvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.media3.common.Player;

import app.databinding.VideoDetailBinding;
import app.databinding.VideoPlayerBinding;

import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.R;
import com.melbenex.allrecovery.photovideorecovery.recoverdeletedfilesphotovideo.activity.videodetail.VideoDetailInformationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import start.AppDriver;

/** Playing a found or recovered video or audio file, and its details. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    private Application app;

    @Before
    public void prepareDevice() {
        AppDriver.prepareDevice();
        app = RuntimeEnvironment.getApplication();
    }

    /** Idles the main looper while the player works on its own thread, up to 10 s. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Each pass runs 250 ms of looper time and sleeps 50 ms. Over at most 400 passes that is
        // 100 s of looper time and 20 s of real time, after which it returns without failing.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(50);
        }
    }

    /** Thirty seconds of 8 kHz 16-bit mono silence as a WAV file. */
    private static File wav(String name) throws IOException {
        // Data size is 8000 samples per second × 2 bytes × 30 s = 480000 bytes. It follows a
        // 44-byte header.
        int data = 480000;
        ByteBuffer b = ByteBuffer.allocate(44 + data).order(ByteOrder.LITTLE_ENDIAN);
        // Standard little-endian RIFF/WAVE header. It holds a chunk size of 36 + data, then a
        // 16-byte fmt chunk: format 1 (PCM), 1 channel, 8000 Hz, byte rate 16000 (8000 × 2), block
        // align 2 and 16 bits per sample. Last comes the data chunk size. allocate leaves the
        // sample bytes at zero, which is the silence.
        b.put("RIFF".getBytes()).putInt(36 + data).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000)
                .putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(data);
        File file = new File(Environment.getExternalStorageDirectory(), "Music/" + name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(b.array());
        }
        return file;
    }

    private PlayVideoActivity open(String path) {
        // The display name passed is always song.wav, whatever the path.
        PlayVideoActivity.Companion.launch(app, path, "song.wav");
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(PlayVideoActivity.class, intent).setup().get();
    }

    @Test
    public void fileIsPreparedPlaysAndPlayAfterTheEndRestartsIt() throws Exception {
        PlayVideoActivity activity = open(wav("song.wav").getPath());
        VideoPlayerBinding binding = (VideoPlayerBinding) activity.getBinding();
        // The player is fetched once, and the lambdas below keep reading this same instance.
        Player player = binding.playerView.getPlayer();
        View play = binding.playerView.findViewById(R.id.exo_play);
        View pause = binding.playerView.findViewById(R.id.exo_pause);
        // Robolectric's audio track takes the samples at once, so the file plays through at once.
        waitFor(() -> player.getPlaybackState() == Player.STATE_ENDED);
        assertEquals(Player.STATE_ENDED, player.getPlaybackState());
        // 30000 ms matches the 30 s the header describes.
        assertEquals(30000, player.getDuration());
        assertEquals("song.wav", binding.folderName.getText().toString());
        assertEquals(View.VISIBLE, play.getVisibility());

        // Play after the end starts again from the beginning; pause and play toggle it.
        play.performClick();
        // Play from the ended state seeks back to 0 before it plays.
        assertEquals(0, player.getCurrentPosition());
        assertTrue(player.getPlayWhenReady());
        assertEquals(View.VISIBLE, pause.getVisibility());
        assertEquals(View.GONE, play.getVisibility());
        pause.performClick();
        assertFalse(player.getPlayWhenReady());
        assertEquals(View.VISIBLE, play.getVisibility());
        assertEquals(View.GONE, pause.getVisibility());
    }

    @Test
    public void infoShowsNameSizeDateAndDuration() throws Exception {
        File song = wav("song.wav");
        // Noon UTC keeps the date part the same across most time zones, and only that date prefix
        // is compared below.
        song.setLastModified(1710504000000L); // 2024-03-15 12:00 UTC
        // Registers 125000 ms for this path, which the details screen shows as 02:05 (125 s = 2
        // min 5 s). The player itself measured 30 s, so the details take their duration from the
        // retriever.
        ShadowMediaMetadataRetriever.addMetadata(song.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "125000");
        VideoPlayerBinding player = (VideoPlayerBinding) open(song.getPath()).getBinding();
        player.detailButton.performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoDetailInformationActivity.class.getName(), intent.getComponent().getClassName());

        VideoDetailInformationActivity details = Robolectric.buildActivity(VideoDetailInformationActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        VideoDetailBinding binding = (VideoDetailBinding) details.getBinding();
        assertEquals("song.wav", binding.tvFileName.getText().toString());
        // (44 + 480000) bytes / 1024 = 468.79 KB, to two decimals.
        assertEquals("468.79 KB", binding.tvFileSize.getText().toString());
        assertTrue(binding.tvLastModified.getText().toString().startsWith("2024-03-15"));
        assertEquals("02:05", binding.tvVideoDuration.getText().toString());
    }

    @Test
    public void missingFileEndsInAPlayerErrorAndTheScreenStaysUsable() throws Exception {
        // The path points at a file that was never written.
        PlayVideoActivity activity = open(new File(Environment.getExternalStorageDirectory(), "gone.mp4").getPath());
        VideoPlayerBinding binding = (VideoPlayerBinding) activity.getBinding();
        Player player = binding.playerView.getPlayer();
        waitFor(() -> player.getPlayerError() != null);
        assertNotNull(player.getPlayerError());
        // After the error the player falls back to idle.
        assertEquals(Player.STATE_IDLE, player.getPlaybackState());

        // The back button still finishes the screen after the error.
        binding.backButton.performClick();
        assertTrue(activity.isFinishing());
    }
}
