/*
 * Called by TvUSActivity's lists with the clicked item. The activity's pendingItem holds the
 * channel most recently started here. Each channel click compares its url with pendingItem's to
 * choose between starting the preview and opening VideoPlayerActivity.
 */
package app.ui;

import android.content.Intent;

import com.google.android.exoplayer2.Player;
import com.dravirio.app.TvUSActivity;
import com.dravirio.app.VideoPlayerActivity;

import checks.NullChecks;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * TvUSActivity's list handler: kind 0 takes a CategoryItem and fetches its channels; any other kind
 * takes a Channel.
 */
public final class TvUsItemHandler implements Function1 {
    public final TvUSActivity activity;
    public final int kind;

    public TvUsItemHandler(TvUSActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object item) {
        TvUSActivity tvUSActivity = this.activity;
        switch (this.kind) {
            case 0:
                CategoryItem category = (CategoryItem) item;
                NullChecks.checkParameter("categoria", category);
                tvUSActivity.fetchWithCve(category.categoryId);
                return Unit.INSTANCE;
            default:
                Channel canal = (Channel) item;
                NullChecks.checkParameter("canal", canal);
                Channel pending = tvUSActivity.pendingItem;
                // A second click on the playing channel opens the full-screen player
                if (NullChecks.areEqual(pending != null ? pending.url : null, canal.url)) {
                    // The shared static player is paused, when one exists, so the preview stops
                    // before the full-screen activity takes over.
                    Player player = PlaybackHelper.player;
                    if (player != null) {
                        player.pause();
                    }
                    Intent intent = new Intent(tvUSActivity, (Class<?>) VideoPlayerActivity.class);
                    // The three extras carry the channel's stream address, name and user agent
                    // under these keys.
                    intent.putExtra("url", canal.url);
                    intent.putExtra("nombre", canal.name);
                    intent.putExtra("user_agent", canal.userAgent);
                    // pendingItem is left as it is, so another click on the same channel opens the
                    // full-screen player again.
                    tvUSActivity.startActivity(intent);
                } else {
                    // pendingItem is set before playback starts, so the next click on this channel
                    // counts as a repeat.
                    tvUSActivity.pendingItem = canal;
                    tvUSActivity.startPlayback(canal);
                }
                return Unit.INSTANCE;
        }
    }
}
