/*
 * Handles clicks on video player controls, with the int given at construction choosing the
 * control. Action 0 toggles play and pause, then refreshes the play/pause icon. Actions 1 and 2
 * open the track dialog for text or audio tracks. Action 3 seeks forward, and any other value
 * seeks back. Each branch that uses the player reads the activity's player field at that moment,
 * and a null player ends in throwUninitialized followed by a thrown null.
 */
package app.ui;

import android.view.View;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import com.dravirio.app.VideoPlayerActivity;

import checks.NullChecks;

public final class PlayerControlClickListener implements View.OnClickListener {
    /**
     * The same activity is read on every click, so the player it holds may differ from one click
     * to the next.
     */
    public final int action;     public final VideoPlayerActivity activity;

    public PlayerControlClickListener(VideoPlayerActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        VideoPlayerActivity activity = this.activity;
        switch (action) {
            case 0:
                Player player = activity.player;
                // A null player is not skipped. throwUninitialized is called and then null is thrown, so the
                // click ends in a NullPointerException.
                if (player != null) {
                    // The play state read here decides the branch: a playing player is paused, and
                    // a paused or stopped one is told to play.
                    if (player.isPlaying()) {
                        Player p = activity.player;
                        if (p != null) {
                            p.pause();
                        } else {
                            NullChecks.throwUninitialized("player");
                            throw null;
                        }
                    } else {
                        Player p = activity.player;
                        if (p != null) {
                            p.play();
                        } else {
                            NullChecks.throwUninitialized("player");
                            throw null;
                        }
                    }
                    // The icon refresh runs after the toggle so it shows the new state. Only
                    // action 0 does this.
                    activity.updatePlayPauseIcon();
                    break;
                } else {
                    NullChecks.throwUninitialized("player");
                    throw null;
                }
            case 1:
                // The dialog title passed for text tracks is the literal Subtítulos.
                activity.showTrackDialog(C.TRACK_TYPE_TEXT, "Subt\u00edtulos");
                break;
            case 2:
                activity.showTrackDialog(C.TRACK_TYPE_AUDIO, "Audio");
                break;
            case 3: {
                Player p = activity.player;
                if (p != null) {
                    p.seekForward();
                    break;
                } else {
                    NullChecks.throwUninitialized("player");
                    throw null;
                }
            }
            // Any action other than 0 to 3, negatives included, lands here and seeks back.
            default:
                Player p = activity.player;
                if (p != null) {
                    p.seekBack();
                    break;
                } else {
                    NullChecks.throwUninitialized("player");
                    throw null;
                }
        }
    }
}
