/*
 * Click callback for TvAdultActivity's two lists, returning Unit. Kind 0 handles a category by
 * requesting that category's stream by id; any other kind handles a channel, where a first click
 * starts playback in the activity and a second click on the channel already playing opens the full
 * player screen.
 */
package app.ui;

import android.content.Intent;

import com.google.android.exoplayer2.Player;
import com.dravirio.app.TvAdultActivity;
import com.dravirio.app.VideoPlayerActivity;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import checks.NullChecks;

public final class TvAdultSelectFunction implements Function1 {
    public final int kind;
    public final TvAdultActivity activity;

    public TvAdultSelectFunction(TvAdultActivity tvAdultActivity, int kind) {
        this.kind = kind;
        this.activity = tvAdultActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object item) {
        int kind = this.kind;
        TvAdultActivity tvAdultActivity = this.activity;
        switch (kind) {
            case 0:
                CategoryItem categoryItem = (CategoryItem) item;
                NullChecks.checkNotNullParameter("categoria", categoryItem);
                tvAdultActivity.requestStream(categoryItem.categoryId);
                return Unit.INSTANCE;
            default:
                Channel channel = (Channel) item;
                NullChecks.checkNotNullParameter("canal", channel);
                // Channels are matched by URL; with no current channel the compared URL is null.
                // Example: clicking channel A twice starts it the first time and opens
                // VideoPlayerActivity with A's url, name and user agent the second.
                Channel current = tvAdultActivity.currentItem;
                String currentUrl = current != null ? current.url : null;
                String url = channel.url;
                if (NullChecks.areEqual(currentUrl, url)) {
                    // The shared player is paused first, when one exists, so it stops before the
                    // player screen starts.
                    Player player = PlaybackHelper.player;
                    if (player != null) {
                        player.pause();
                    }
                    Intent intent = new Intent(tvAdultActivity, VideoPlayerActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("nombre", channel.name);
                    intent.putExtra("user_agent", channel.userAgent);
                    tvAdultActivity.startActivity(intent);
                } else {
                    tvAdultActivity.currentItem = channel;
                    tvAdultActivity.startPlayback(channel);
                }
                return Unit.INSTANCE;
        }
    }
}
