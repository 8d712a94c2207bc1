/*
 * Click callback for the events screen's lists, returning Unit as a Kotlin function. Kind 0
 * handles a category tap by loading that category's details; any other kind handles a channel tap,
 * where a first tap makes the channel current and starts its stream in place, and a tap on the
 * channel already current opens the full-screen player.
 */
package app.ui;

import android.content.Intent;

import com.google.android.exoplayer2.Player;
import com.dravirio.app.EventosActivity2;
import com.dravirio.app.VideoPlayerActivity;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import checks.NullChecks;

public final class EventosClickHandler implements Function1
{
    public final EventosActivity2 activity;
    public final int kind;
    public EventosClickHandler(EventosActivity2 activity, int kind)
    {
        this.kind=kind;
        this.activity=activity;
    }
    @Override
    public final Object invoke(Object clicked) {
        EventosActivity2 eventosActivity2 = this.activity;
        String currentUrl = null;
        switch(this.kind) {
            case 0: {
                CategoryItem categoryItem = (CategoryItem) clicked;

                NullChecks.checkNotNullParameter("categoria", categoryItem);
                eventosActivity2.loadDetailsByCve(categoryItem.categoryId);
                return Unit.INSTANCE;
            }
            default: {
                Channel channel = (Channel) clicked;
                NullChecks.checkNotNullParameter("canal", channel);
                // A tap counts as a repeat when its URL equals the current channel's URL; with no
                // current channel the compared URL is null.
                Channel current = eventosActivity2.currentItem;
                if (current != null) {
                    currentUrl = current.url;
                }
                String url = channel.url;
                if (NullChecks.areEqual(currentUrl, url)) {
                    // Pauses the shared in-place player, if one exists, before the player screen
                    // starts.
                    Player player = PlaybackHelper.player;
                    if (player != null) {
                        player.pause();
                    }
                    Intent intent = new Intent(eventosActivity2, VideoPlayerActivity.class);
                    // The extras url, nombre and user_agent carry the stream URL, channel name and
                    // user agent to VideoPlayerActivity.
                    intent.putExtra("url", url);
                    intent.putExtra("nombre", channel.name);
                    intent.putExtra("user_agent", channel.userAgent);
                    eventosActivity2.startActivity(intent);
                } else {
                    // Example: tapping A then A opens the player for A; tapping A then B streams B
                    // in place and makes B current, so a further tap on B opens the player.
                    eventosActivity2.currentItem = channel;
                    eventosActivity2.startStream(channel);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
