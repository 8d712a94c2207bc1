/*
 * Handles clicks on a TvActivity's two lists, chosen by kind. Kind 0 takes a CategoryItem and
 * calls requestStream with its id. Any other kind takes a Channel and compares its url with the
 * activity's currentItem. On a mismatch the channel becomes currentItem and startPlayback runs in
 * place. On a match the shared player is paused and VideoPlayerActivity is opened with the url,
 * nombre and user_agent extras.
 */
package app.ui;

import android.content.Intent;

import com.google.android.exoplayer2.Player;
import com.dravirio.app.TvActivity;
import com.dravirio.app.VideoPlayerActivity;

import checks.NullChecks;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class TvChannelAction implements Function1 {
    public final TvActivity activity;
    public final int kind;

    public TvChannelAction(TvActivity tvActivity, int kind) {
        this.kind = kind;

        this.activity = tvActivity;
    }

    @Override
    public final Object invoke(Object item) {
        TvActivity tvActivity = this.activity;
        switch (this.kind) {
            case 0:
                // The cast happens before the null check, so an item of the wrong type fails with
                // ClassCastException, not with the parameter check.
                CategoryItem category = (CategoryItem) item;
                NullChecks.checkParameter("categoria", category);
                tvActivity.requestStream(category.categoryId);
                return Unit.INSTANCE;
            default:
                Channel canal = (Channel) item;
                NullChecks.checkParameter("canal", canal);
                Channel current = tvActivity.currentItem;
                // A second click on the current channel opens the full-screen player
                if (NullChecks.areEqual(current != null ? current.url : null, canal.url)) {
                    Player player = PlaybackHelper.player;
                    // Skipped when nothing has created the shared player; otherwise it is paused
                    // before the full-screen activity starts.
                    if (player != null) {
                        player.pause();
                    }
                    Intent intent = new Intent(tvActivity, VideoPlayerActivity.class);
                    intent.putExtra("url", canal.url);
                    intent.putExtra("nombre", canal.name);
                    intent.putExtra("user_agent", canal.userAgent);
                    tvActivity.startActivity(intent);
                } else {
                    // currentItem is assigned before startPlayback, so the next click on this
                    // channel takes the full-screen branch.
                    tvActivity.currentItem = canal;
                    tvActivity.startPlayback(canal);
                }
                return Unit.INSTANCE;
        }
    }
}
