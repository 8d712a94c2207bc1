package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.media.MediaDescription;
import android.media.PlaybackParams;
import android.net.Uri;

public abstract class PlatformCompat {

    /**
     * This returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED. The permission exists
     * from API 29.
     */
    public static int checkMediaLocationPermission(Context context) {
        return context.checkSelfPermission("android.permission.ACCESS_MEDIA_LOCATION");
    }

    public static int getWhiteColor(Resources resources, Resources.Theme theme) {
        return resources.getColor(android.R.color.white, theme);
    }

    public static int writeAudioTrack(android.media.AudioTrack audioTrack, java.nio.ByteBuffer byteBuffer, int i, long j) {
        // Write mode 1 is AudioTrack.WRITE_NON_BLOCKING, and j is the timestamp in nanoseconds.
        return audioTrack.write(byteBuffer, i, 1, j);
    }

    public static PlaybackParams createPlaybackParams() {
        return new PlaybackParams();
    }

    public static void applyMediaUri(MediaDescription.Builder builder, Uri uri) {
        builder.setMediaUri(uri);
    }

    public static android.media.AudioDeviceInfo[] getAudioDevices(android.media.AudioManager audioManager) {
        // 2 is AudioManager.GET_DEVICES_OUTPUTS, so only output devices are returned.
        return audioManager.getDevices(2);
    }
}
